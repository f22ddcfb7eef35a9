/*
 * Wraps the badges API reply: a status code, message and error strings, plus an optional Data
 * body. It writes everything to a Parcel by hand. Nullable Int and Data values carry a leading int
 * flag, strings rely on writeString, and Data's own writeToParcel writes its nested fields into
 * the same parcel.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User_Badges_Response(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: String?,
    @SerializedName("error_code")
    val error_code: String?,
    @SerializedName("error_type")
    val error_type: String?,
    @SerializedName("data")
    val data: Data?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null status writes 0 alone, while a status of 200 writes 1 and then 200.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        parcel.writeString(errors)
        parcel.writeString(error_code)
        parcel.writeString(error_type)
        // The whole Data tree, including its badges and meta, is written inline after flag 1, so
        // it must be read back at this exact position.
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<User_Badges_Response> {
        /**
         * Rebuilds the response by reading the status flag and value, then the four strings, then
         * the Data flag and body, in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = User_Badges_Response(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null
        )
        override fun newArray(size: Int) = arrayOfNulls<User_Badges_Response>(size)
    }
}
