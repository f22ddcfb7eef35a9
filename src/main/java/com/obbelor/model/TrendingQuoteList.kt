/*
 * Groups a list of Quote items under a single title.
 */
package com.obbelor.model

data class TrendingQuoteList(
    val title: String,
    val data: List<Quote>
)
