/*
 * Holds a tag's Int id and title, the same shape as RecommendedCategories.Data.
 */
package com.obbelor.model

data class Tag(
    val id: Int,
    val title: String
)
