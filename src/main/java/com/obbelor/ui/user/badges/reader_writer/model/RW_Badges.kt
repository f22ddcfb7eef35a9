/*
 * Parcelable model pairing an optional title with an optional list of Badge items, with Gson keys
 * mapped explicitly.
 */
package com.obbelor.ui.user.badges.reader_writer.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbelor.ui.user.badges.model.Badge
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RW_Badges(
        @SerializedName("title")
        val title: String?,
        @SerializedName("badges")
        val badges: List<Badge>?
) : Parcelable
