/*
 * Reparses a "yyyy-MM-dd'T'HH:mm:ss" string into "MMM dd, yyyy at hh:mm" text with AM/PM.
 */
package com.obbelor.utils

import java.text.SimpleDateFormat

fun String.toDateFormat(): String {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val formatter = SimpleDateFormat("MMM dd, yyyy 'at' hh:mm aaa")
    return formatter.format(parser.parse(this))
}
