/*
 * Groups a list of quotes under a single tag string.
 */
package com.obbelor.model

data class QuoteTagList(
    val tag: String,
    val data: List<Quote>
)
