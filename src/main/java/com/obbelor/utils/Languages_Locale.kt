/*
 * Language codes that Methods.getLanguageLocale returns for each Languages name.
 */
package com.obbelor.utils

enum class Languages_Locale(val value: String) {

    ENGLISH("en"),HINDI("hi"),MARATHI("mr"),GUJARATI("gu"),BENGALI("bn"),ORIYA("or"),KANNADA("kn"),TELUGU("te"),TAMIL("ta"),MALAYALAM("ml")
}
