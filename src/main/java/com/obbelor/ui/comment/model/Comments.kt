package com.obbelor.ui.comment.model

import com.google.gson.annotations.SerializedName

/**
 * One comment of the list; a reply has the same shape and sits in its parent's childComments.
 * time is ISO local time, yyyy-MM-dd'T'HH:mm:ss.
 */
data class Comments(
    @SerializedName("comment_id")
    val commentId: String?,
    @SerializedName("user")
    val user: User,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("child_comments")
    val childComments: List<Comments>
)
