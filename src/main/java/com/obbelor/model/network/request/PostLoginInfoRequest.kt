/*
 * Holds login profile details and implements Parcelable so they can travel through an Android
 * Parcel; writeToParcel and createFromParcel must handle the seven strings in the same order.
 */
package com.obbelor.model.network.request

import android.os.Parcel
import android.os.Parcelable

data class PostLoginInfoRequest(
    val interested_in: String,
    val user_type: String,
    val dob: String,
    val gender: String,
    val city: String,
    val language: String,
    val platform: String = "android"
) : Parcelable {

    /**
     * Writes all seven fields, including the platform default, so the reader always finds seven
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interested_in)
        parcel.writeString(user_type)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(city)
        parcel.writeString(language)
        parcel.writeString(platform)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostLoginInfoRequest> {
        override fun createFromParcel(parcel: Parcel): PostLoginInfoRequest {
            // Reads strings by position in constructor order; a null read throws through !!, so
            // the parcel must come from writeToParcel.
            return PostLoginInfoRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostLoginInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

}
