/*
 * Parcelable Gson model holding the notifications array and its meta block; either may be null.
 */
package com.obbelor.ui.notification.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
    @SerializedName("notifications")
    val notifications: List<Notifications>?,
    @SerializedName("meta")
    val meta: Meta?
): Parcelable
