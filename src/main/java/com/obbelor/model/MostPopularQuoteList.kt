/*
 * Bundles a title with its Quote list, structured the same as MostLikedQuoteList.
 */
package com.obbelor.model

data class MostPopularQuoteList(
        val title: String,
        val data:List<Quote>
)
