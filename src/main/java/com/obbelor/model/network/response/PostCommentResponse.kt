/*
 * Pairs the posted comment's CommentData with a Boolean status flag.
 */
package com.obbelor.model.network.response

import com.obbelor.model.CommentData

data class PostCommentResponse(val data: CommentData,
                               val status: Boolean)
