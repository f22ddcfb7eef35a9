/*
 * Wraps a single view id, mapped from JSON by Gson and parcelable so it can be nested inside
 * Start_Content_Response.
 */
package com.obbelor.ui.reader.model.startview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Data(
    @SerializedName("view_id") val view_id: String?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()
    )

    /**
     * The only field is written as a string; a null view id is written as null and read back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(view_id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data = Data(source)
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }
}
