/*
 * Holds the content id, type and language, plus an optional client IP, as a Gson-mapped body that
 * is also Parcelable.
 */
package com.obbelor.ui.reader.model.startview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * client_ip is a var defaulting to null, so it can be left out when constructing and filled in
 * later, unlike the other read-only fields.
 */
class Start_Content_Body(
    @SerializedName("content_id") val content_id: String?,
    @SerializedName("content_type") val content_type: String?,
    @SerializedName("content_language") val content_language: String?,
    @SerializedName("client_ip") var client_ip: String? =
        null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Writes the fields in the order the Parcel constructor reads them. A null client_ip is stored
     * as a null string and comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content_id)
        writeString(content_type)
        writeString(content_language)
        writeString(client_ip)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Start_Content_Body> =
            object : Parcelable.Creator<Start_Content_Body> {
                override fun createFromParcel(source: Parcel): Start_Content_Body =
                    Start_Content_Body(source)

                override fun newArray(size: Int): Array<Start_Content_Body?> = arrayOfNulls(size)
            }
    }
}
