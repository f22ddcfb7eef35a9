package com.obbelor.ui.write.drafts.model.draft_detail

import com.google.gson.annotations.SerializedName

/**
 * The draft's cover: type is "IMAGE_SELECTED" or "IMAGE_UPLOADED", data_url a
 * "data:image/...;base64," URL of the edited cover.
 */
data class Cover(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data_url")
    val data_url: String?,
    @SerializedName("image_name")
    val image_name: String?
)
