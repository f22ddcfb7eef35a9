package com.obbelor.ui.write.drafts.model.create_update_draft

import com.google.gson.annotations.SerializedName

/**
 * Answer to a draft save: the id of the created or updated draft.
 */
data class Draft_Create_Update_Response(
    @SerializedName("id")
    val id: String?
)
