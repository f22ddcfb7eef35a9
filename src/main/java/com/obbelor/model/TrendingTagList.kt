/*
 * Pairs a title string with the list of Tag entries shown under it.
 */
package com.obbelor.model

data class TrendingTagList(
    val title : String,
    val data : List<Tag>
)
