package com.obbelor.model.contest.contesttrending

import com.google.gson.annotations.SerializedName

/**
 * One work submitted to a contest, as listed by the competition's contents endpoint.
 * coverImage.large is a path on the content CDN.
 */
data class Content(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("author_id")
    val authorId: String?,
    @SerializedName("author_name")
    val authorName: String?,
    @SerializedName("cover_image")
    val coverImage: CoverImage,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("like_count")
    val likeCount: Int
) {
    data class CoverImage(
        @SerializedName("large")
        val large: String?
    )
}
