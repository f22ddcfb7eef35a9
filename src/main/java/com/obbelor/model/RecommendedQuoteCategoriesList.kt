/*
 * Pairs a title with category entries taken from RecommendedQuoteResponse's nested Data type.
 */
package com.obbelor.model

data class RecommendedQuoteCategoriesList(
    val title: String,
    val data: List<RecommendedQuoteResponse.RecommendedCategories.Data>
)
