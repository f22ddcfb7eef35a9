package com.obbelor.ui.write.drafts.model.draft_detail

import com.google.gson.annotations.SerializedName

/**
 * One draft as the drafts service sends it and as the app sends it back to save it
 * (DraftPreferences.getDraftData builds it from the stored fields).
 */
data class Draft_Detail_Response(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("content_type")
    val content_type: String?,
    @SerializedName("cover")
    val cover: Cover?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("submission_id")
    val submission_id: String?,
    @SerializedName("language")
    val language: String?
)
