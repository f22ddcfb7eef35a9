/*
 * Immutable record of one quote: author, text, image, genres, tags, counters and like or follow
 * flags.
 */
package com.obbelor.model

data class Quote(
    val author: Author,
    val comment_count: Int,
    val created_at: String,
    val genre: List<Genre>,
    val id: String,
    val is_following_to_author: Boolean,
    val is_liked: Boolean,
    val is_valid: Boolean,
    val language: Language,
    val like_count: Int,
    val quote_img: String,
    val quote_text: String,
    val status: String,
    val tags: List<Tag>,
    val updated_at: String,
    val view_count: Int
)
