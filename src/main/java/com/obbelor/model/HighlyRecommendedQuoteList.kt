/*
 * Pairs a section title with its list of Quote items as an immutable value.
 */
package com.obbelor.model

data class HighlyRecommendedQuoteList(
    val title: String,
    val data:List<Quote>
)
