/*
 * Carries a content type and a view id both as a Gson-mapped request body and as an Android
 * Parcelable.
 */
package com.obbelor.ui.reader.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class End_Content_Body(
    @SerializedName("content_type") val content_type: String?,
    @SerializedName("view_id") val view_id: String?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    /**
     * Writes the two strings in constructor order, and the Parcel constructor reads them back in
     * that same order, so changing one side alone would swap the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content_type)
        writeString(view_id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<End_Content_Body> =
            object : Parcelable.Creator<End_Content_Body> {
                override fun createFromParcel(source: Parcel): End_Content_Body =
                    End_Content_Body(source)

                override fun newArray(size: Int): Array<End_Content_Body?> = arrayOfNulls(size)
            }
    }
}
