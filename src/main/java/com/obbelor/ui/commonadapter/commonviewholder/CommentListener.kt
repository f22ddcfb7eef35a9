/*
 * Callback fired when a reply is tapped on a comment, carrying its position.
 */
package com.obbelor.ui.commonadapter.commonviewholder

import com.obbelor.ui.comment.model.Comments

interface CommentListener {
    fun onReplyClick(postion: Int, commentData : Comments)
}
