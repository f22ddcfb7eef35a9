/*
 * Gson model for a single boolean status field, made Parcelable by @Parcelize.
 */
package com.obbelor.ui.notification.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class FCM_Status_Data(
    @SerializedName("status")
    val status: Boolean
) : Parcelable
