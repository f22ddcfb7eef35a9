/*
 * Gson model for a notification's content reference: type, id and language. All three are nullable
 * strings, and @Parcelize makes it Parcelable.
 */
package com.obbelor.ui.notification.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Content(
    @SerializedName("content_type")
    val content_type: String?,
    @SerializedName("content_id")
    val content_id: String?,
    @SerializedName("content_language")
    val content_language: String?
):Parcelable
