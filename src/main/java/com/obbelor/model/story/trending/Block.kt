package com.obbelor.model.story.trending

import com.google.gson.annotations.SerializedName

/**
 * One row of a feed page. type picks the row's layout and subType the kind of content in it;
 * slug and url lead to the row's "view all" list. A genre row names in contentType the kind of
 * content its genres lead to.
 */
data class Block(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("subType")
    val subType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("content_type")
    val contentType: String? = null
)
