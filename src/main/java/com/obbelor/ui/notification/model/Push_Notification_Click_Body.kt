package com.obbelor.ui.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of the push-notification analytics log, e.g. ("Android", "click", id).
 */
data class Push_Notification_Click_Body(
    @SerializedName("platform")
    val platform: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("push_notification_id")
    val push_notification_id: String?
)
