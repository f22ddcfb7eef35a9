package com.obbelor.ui.feed.viewall

import com.google.gson.annotations.SerializedName
import com.obbelor.model.story.trending.Content

/**
 * One page of a "view all" list: GET <block url>/<page>?language=... answers {"contents": [...]}.
 */
data class ViewAll_Data(
    @SerializedName("contents")
    val contents: List<Content>?
)
