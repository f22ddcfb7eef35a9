/*
 * Holds one comment record and its typed replies. Only the outer comment overrides equality, which
 * compares the _id alone.
 */
package com.obbelor.model

import com.obbelor.model.network.User

data class CommentData(
    val __v: Int,
    val _id: String,
    val anonymous_flag: Boolean,
    val child_comments: List<ChildComment>,
    val comment_content: String,
    val comment_down_count: Int,
    val comment_downed_userid: List<Any>,
    val comment_history: List<Any>,
    val comment_like_count: Int,
    val comment_liked_userid: List<Any>,
    val comment_post_time: String,
    val comment_update_time: String,
    val content_id: String,
    val content_table: String,
    val created_at: String,
    val is_child: Boolean,
    val is_parent: Boolean,
    val parent_id: Any,
    val updated_at: String,
    val user: User
) {
    /* Two comments are equal when their _id matches */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a ChildComment or any other type with the same _id is never
        // equal to a CommentData.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CommentData
        return _id == that._id
    }

    /**
     * Hashing only _id matches equals, so a set or map keeps one entry per _id even when counts or
     * content differ.
     */
    override fun hashCode(): Int {
        return _id.hashCode()
    }
    /**
     * Replies keep the generated data-class equality over every field. Their own child_comments is
     * untyped, so only one nesting level is typed. parent_id is a non-null String here.
     */
    data class ChildComment(
        val __v: Int,
        val _id: String,
        val anonymous_flag: Boolean,
        val child_comments: List<Any>,
        val comment_content: String,
        val comment_down_count: Int,
        val comment_downed_userid: List<Any>,
        val comment_history: List<Any>,
        val comment_like_count: Int,
        val comment_liked_userid: List<Any>,
        val comment_post_time: String,
        val comment_update_time: String,
        val content_id: String,
        val content_table: String,
        val created_at: String,
        val is_child: Boolean,
        val is_parent: Boolean,
        val parent_id: String,
        val updated_at: String,
        val user: User
    )
}
