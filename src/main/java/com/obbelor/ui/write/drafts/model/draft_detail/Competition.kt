package com.obbelor.ui.write.drafts.model.draft_detail

import com.google.gson.annotations.SerializedName

/**
 * The contest a draft was started for.
 */
data class Competition(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?
)
