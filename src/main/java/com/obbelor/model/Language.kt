/*
 * Immutable pair of a numeric id and a title for a language.
 */
package com.obbelor.model

data class Language(
    val id: Int,
    val title: String
)
