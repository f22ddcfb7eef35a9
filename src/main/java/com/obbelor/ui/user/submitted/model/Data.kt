/*
 * One submitted item that Gson builds from JSON, with each property mapped to its serialized key.
 * Every property is nullable, so a missing key leaves it null, and Parcelize lets the item travel
 * in a Bundle.
 */
package com.obbelor.ui.user.submitted.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(@SerializedName("id") val id: String?,
                @SerializedName("title") val title: String?,
                @SerializedName("created_at") val created_at: String?,
                @SerializedName("content_type") val content_type: String?,
                @SerializedName("permalink") val permalink: String?,
                @SerializedName("state") val state: String?) : Parcelable
