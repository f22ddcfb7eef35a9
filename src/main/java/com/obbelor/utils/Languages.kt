/*
 * Lowercase language names that Methods maps to and from ids and locale codes.
 */
package com.obbelor.utils

enum class Languages(val value: String) {

    ENGLISH("english"), HINDI("hindi"), MARATHI("marathi"), GUJARATI("gujarati"), BENGALI("bengali"), ORIYA("oriya"), KANNADA("kannada"),
    TELUGU("telugu"), TAMIL("tamil"), MALAYALAM("malayalam")

}
