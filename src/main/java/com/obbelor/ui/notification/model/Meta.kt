package com.obbelor.ui.notification.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Paging of a notification list and the user's count of unseen notifications.
 */
@Parcelize
data class Meta(
    @SerializedName("current_page")
    val current_page: Int?,
    @SerializedName("total_pages")
    val total_pages: Int?,
    @SerializedName("unseen_count")
    val unseen_count: Int?
) : Parcelable
