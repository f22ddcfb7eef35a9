/*
 * Parcelable request body that sends the notifications field as one nullable string.
 */
package com.obbelor.ui.notification.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Mark_Notification_Seen_Body(
    @SerializedName("notifications")
    val notifications: String?
): Parcelable
