/*
 * Holds the server's reply to an FCM registration (a nullable status flag, a message and a
 * registration id) and makes it Parcelable. The nullable Boolean is stored as two ints so that
 * null survives the round trip, and the Parcel constructor reads fields back in the order
 * writeToParcel wrote them.
 */
package com.obbelor.ui.user.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FCM_Registration_Response (
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("registration_id") val registration_id: String?,

) : Parcelable {
    /**
     * The first int says whether a status is present; only when it is non-zero is a second int
     * read. A false status is written as 1 then 0 and reads back as false, while a null status is
     * written as a single 0 and reads back as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable status value
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        parcel.writeString(registration_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FCM_Registration_Response> {
        override fun createFromParcel(parcel: Parcel): FCM_Registration_Response {
            return FCM_Registration_Response(parcel)
        }

        override fun newArray(size: Int): Array<FCM_Registration_Response?> {
            return arrayOfNulls(size)
        }
    }
}
