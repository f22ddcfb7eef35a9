/*
 * Wraps a followers/following API reply, holding a status, a message, error strings and the Data
 * payload, mapped from JSON by Gson and passed through an Android Parcel. The status int and the
 * payload each sit behind a presence flag, and Data writes its own nested lists, so reading
 * mirrors the write order field by field.
 */
package com.obbelor.ui.user.followersfollowing.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Followers_Following_Response(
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
    // Nullable non-string fields are preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * A status of 200 with no data writes 1, 200, the four strings, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        parcel.writeString(errors)
        parcel.writeString(error_code)
        parcel.writeString(error_type)
        if (data != null) {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild this response, including its nested Data, from a Parcel, or allocate
     * typed arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<Followers_Following_Response> {
        override fun createFromParcel(parcel: Parcel): Followers_Following_Response {
            return Followers_Following_Response(parcel)
        }

        override fun newArray(size: Int): Array<Followers_Following_Response?> {
            return arrayOfNulls(size)
        }
    }

}
