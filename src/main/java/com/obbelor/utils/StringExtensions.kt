/*
 * Checks trimmed input strings against email, password-length and phone-length rules.
 */
package com.obbelor.utils

import android.util.Patterns

fun String.isValidEmail(): Boolean {
    val trimmedString = this.trim()
    return trimmedString.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(
        trimmedString
    ).matches()
}

fun String.isValidPassword(): Boolean {
    val trimmedString = this.trim()
    return trimmedString.isNotBlank() && trimmedString.length >= 6
}

fun String.isValidPhoneNumber(): Boolean {
    val trimmedString = this.trim()
    // Counts characters only, so any 10 or 11 characters pass, digits or not.
    return trimmedString.isNotBlank() && trimmedString.length >= 10 && trimmedString.length <=11
}
