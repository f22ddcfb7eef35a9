/*
 * Immutable holder for a contest's text fields, plus a nested Cover grouping four image strings.
 */
package com.obbelor.model

data class ContestContent(
    val cover: Cover,
    val slug: String,
    val subhead: String,
    val summary: String,
    val title: String
) {
    data class Cover(
        val large: String,
        val original: String,
        val small: String,
        val thumbnail: String
    )
}
