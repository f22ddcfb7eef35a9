/*
 * Models a response with a status, message and nested Data, parsed by Gson and parcelable.
 * Optional values are written to the Parcel behind presence flags so that null survives a round
 * trip.
 */
package com.obbelor.ui.reader.model.startview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Start_Content_Response(
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Data?
) : Parcelable {
    // Nullable members are preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        if (source.readInt() != 0) Data.CREATOR.createFromParcel(source) else null
    )

    /**
     * For example, status 200 writes 1 and then 200, while a null status writes only 0. The
     * message needs no flag because writeString already encodes null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (status != null) {
            writeInt(1)
            writeInt(status)
        } else {
            writeInt(0)
        }
        writeString(message)
        if (data != null) {
            writeInt(1)
            // The nested Data is written inline with no length prefix. The constructor relies on
            // reading it through Data.CREATOR immediately after the flag.
            data.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Start_Content_Response> =
            object : Parcelable.Creator<Start_Content_Response> {
                override fun createFromParcel(source: Parcel): Start_Content_Response =
                    Start_Content_Response(source)

                override fun newArray(size: Int): Array<Start_Content_Response?> = arrayOfNulls(size)
            }
    }
}
