/*
 * Holds one badge's earned state and level progress, filled by Gson from the JSON keys in
 * @SerializedName. Every field is nullable, so an absent key leaves null.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every field type to be parcelable, so Level must be Parcelable too.
 */
@Parcelize
data class Badge(

    @SerializedName("badge_id")
    val badge_id: String?,

    @SerializedName("is_earned")
    val is_earned: Boolean?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("targets_completed")
    val targets_completed: Int?,

    @SerializedName("percentage_completed_for_next_level")
    val percentage_completed_for_next_level: Int?,

    @SerializedName("current_level")
    val current_level: Level?,

    @SerializedName("next_level")
    val next_level: Level?,

    @SerializedName("levels")
    val levels: List<Level>?

): Parcelable
