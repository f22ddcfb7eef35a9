/*
 * Holds one page of quotes alongside a Meta record.
 */
package com.obbelor.model

data class NewQuoteResponse(
    val data: List<Quote>,
    val meta: Meta
)
