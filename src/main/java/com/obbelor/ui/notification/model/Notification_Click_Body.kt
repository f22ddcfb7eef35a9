package com.obbelor.ui.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of the user-notification analytics log, e.g. ("Android", "click", id).
 */
data class Notification_Click_Body(
    @SerializedName("platform")
    val platform: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("notification_id")
    val notification_id: String?
)
