/*
 * Gives the genre and contest subtypes the integer view types 0 and 1.
 */
package com.obbelor.utils

enum class ContentViewSubType(val viewType: Int) {
    SUBTYPE_GENRE(0),
    SUBTYPE_CONTEST(1);
}
