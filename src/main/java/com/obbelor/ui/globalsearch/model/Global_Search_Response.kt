/*
 * Top-level reply of the global search request, mapped by Gson through the SerializedName keys: a
 * status code, the Data sections and the request Meta. It is Parcelable so the whole reply can be
 * passed between Android components, with Data and Meta parcel data nested behind presence flags.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Global_Search_Response (
    @SerializedName("status") val status: Int?,
    @SerializedName("data") val data: Data?,
    @SerializedName("meta") val meta: Meta?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) Meta.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Int status needs its own flag because a Parcel int cannot be null: a status
        // of 5 writes 1 then 5, while null writes just 0.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (meta != null) {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Global_Search_Response> {
        override fun createFromParcel(parcel: Parcel): Global_Search_Response {
            return Global_Search_Response(parcel)
        }

        override fun newArray(size: Int): Array<Global_Search_Response?> {
            return arrayOfNulls(size)
        }
    }
}
