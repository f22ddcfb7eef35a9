package com.obbelor.ui.notification.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * One entry of the user's notification list. received_on is GMT in the form
 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'; url names the screen a tap opens.
 */
@Parcelize
data class Notifications(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("image_url")
    val image_url: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("is_seen")
    var is_seen: Boolean?,
    @SerializedName("received_on")
    val received_on: String
) : Parcelable
