package com.obbelor.ui.comment.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST /2.0/comments; status is the HTTP-like code, 200 when the comment was stored.
 */
data class Post_Comment_Response(
    @SerializedName("status")
    val status: Int
)
