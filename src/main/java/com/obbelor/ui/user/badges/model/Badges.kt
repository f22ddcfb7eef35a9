/*
 * Holds the earned badge list and two sections parsed by Gson, passable as a Parcelable.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "Writer" and "Reader" keys are capitalized and both map to Writer.
 */
@Parcelize
data class Badges(

    @SerializedName("earned")
    val earned: List<Badge>?,

    @SerializedName("Writer")
    val writer: Writer?,

    @SerializedName("Reader")
    val reader: Writer?,

): Parcelable
