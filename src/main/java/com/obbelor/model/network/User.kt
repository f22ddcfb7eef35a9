package com.obbelor.model.network

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A data class for storing the basic User Information.
 */
@Parcelize
data class User(
    val email: String = "", // User email id
    val exp: Double = 0.0, // exp points of the user
    val is_email_confirmed: Boolean = false, // status of user's email confirmation
    val name: String = "", // user name
    val profile_image_url: String = "", // user profile picture
    val user_id: String = "", // unique ID of this user.
    val postLoginInfoAdded: Boolean = false, // whether the post-login info has been added
    val is_author: Boolean = false,
    val user_name: String = "",
) : Parcelable
