/*
 * Holds an FCM token registration request as four nullable strings whose JSON keys come from the
 * Gson annotations, and makes it Parcelable so it can travel between Android components. The
 * Parcel constructor reads back the strings in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds instances from a Parcel through that constructor.
 */
package com.obbelor.ui.user.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FCM_Registration_Model (
    @SerializedName("request_type") val request_type: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("fcm_token") val fcm_token: String?,
    @SerializedName("user_id") val user_id: String?,

) : Parcelable {
    /**
     * Reads must stay in the same order as the writes in writeToParcel, or values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(request_type)
        parcel.writeString(platform)
        parcel.writeString(fcm_token)
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FCM_Registration_Model> {
        override fun createFromParcel(parcel: Parcel): FCM_Registration_Model {
            return FCM_Registration_Model(parcel)
        }

        override fun newArray(size: Int): Array<FCM_Registration_Model?> {
            return arrayOfNulls(size)
        }
    }
}
