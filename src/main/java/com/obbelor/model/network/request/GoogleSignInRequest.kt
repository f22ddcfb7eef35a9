/*
 * Carries Google sign-in profile fields and an ID token, made Parcelable by @Parcelize; platform
 * defaults to the ANDROID constant when omitted.
 */
package com.obbelor.model.network.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoogleSignInRequest(

		val email : String,

		val family_name : String,

		val given_name : String,

		val id_token : String,

		val name : String,

		val picture : String,

		val platform : String = ANDROID
		): Parcelable
