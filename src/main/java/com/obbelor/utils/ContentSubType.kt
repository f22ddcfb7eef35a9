/*
 * Maps each content subtype to the lowercase string value it carries.
 */
package com.obbelor.utils

enum class ContentSubType(val value:String) {
    SUBTYPE_GENRE("genre"),
    SUBTYPE_CONTEST("contest"),
    SUBTYPE_AUDIO("audio"),
    SUBTYPE_QUOTE("quote"),
    SUBTYPE_STORY("story"),
    SUBTYPE_POEM("poem");
}
