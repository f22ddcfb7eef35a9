/*
 * Immutable holder of four integer paging values: limit, page, skip and total_count.
 */
package com.obbelor.model

data class Meta(
    val limit: Int,
    val page: Int,
    val skip: Int,
    val total_count: Int
)
