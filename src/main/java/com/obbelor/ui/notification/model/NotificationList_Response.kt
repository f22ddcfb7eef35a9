package com.obbelor.ui.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the user_notifications list; data is null when the key is absent.
 */
data class NotificationList_Response(
    @SerializedName("data")
    val data: Data?
)
