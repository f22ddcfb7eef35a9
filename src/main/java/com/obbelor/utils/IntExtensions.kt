/*
 * Formats a count of seconds as MM:SS, or as HH:MM:SS once it reaches one hour.
 */
package com.obbelor.utils

fun Int.toTimeFormat(): String {
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val seconds = this % 60

    // For example, 3725 gives "01:02:05" and 125 gives "02:05".
    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
