/*
 * Pairs a title with contest items and metadata nested in TrendingQuoteResponse.
 */
package com.obbelor.model

data class QuoteContestList(
    val title: String,
    val items: List<TrendingQuoteResponse.ContestData.Data.Item>,
    val metadata: TrendingQuoteResponse.ContestData.Data.Metadata
)
