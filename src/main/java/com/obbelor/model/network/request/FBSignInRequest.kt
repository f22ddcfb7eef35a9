/*
 * Carries sign-in profile fields and an access token; @Parcelize generates its Parcelable
 * implementation.
 */
package com.obbelor.model.network.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FBSignInRequest(

		val name : String,

		val email : String,

		val id : String,

		val imageURL : String,

		val access_token : String
) : Parcelable
