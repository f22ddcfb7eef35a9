package com.obbelor.ui.comment.model

import com.google.gson.annotations.SerializedName

/**
 * The comments of one content item, answer of GET /2.1/comments.
 */
data class CommentsResponse(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("comments")
        val comments: List<Comments>?
    )
}
