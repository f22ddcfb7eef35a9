package com.obbelor.model.story.trending

import com.google.gson.annotations.SerializedName

/**
 * The items of a feed Block and the tags offered to filter them. contents is a var:
 * NormalListAdapter swaps in a tag-filtered list.
 */
data class Data(
    @SerializedName("contents")
    var contents: List<Content>,
    @SerializedName("tags")
    val tags: List<String>? = null
)
