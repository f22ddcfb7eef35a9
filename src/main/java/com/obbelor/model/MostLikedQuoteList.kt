/*
 * Immutable value joining a heading title with the Quote items listed under it.
 */
package com.obbelor.model

data class MostLikedQuoteList(
        val title: String,
        val data:List<Quote>
)
