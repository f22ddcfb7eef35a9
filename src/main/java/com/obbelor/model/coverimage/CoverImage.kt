package com.obbelor.model.coverimage

import com.google.gson.annotations.SerializedName

/**
 * Result of the cover-image search: the images found.
 */
data class CoverImage(
    @SerializedName("items")
    val items: List<Item>
)
