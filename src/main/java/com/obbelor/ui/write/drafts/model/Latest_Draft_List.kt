package com.obbelor.ui.write.drafts.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the recent drafts list.
 */
data class Latest_Draft_List(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content_type")
    val content_type: String?,
    @SerializedName("latest_revision_created_at")
    val latest_revision_created_at: String?
)
