/*
 * Holds the content type, language, content id and user id as a Gson-mapped body that can also be
 * passed between Android components as a Parcelable. All four fields are nullable strings.
 */
package com.obbelor.ui.reader.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Increase_View_Count_Body(
    @SerializedName("content_type") val content_type: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("content_id") val content_id: String?,
    @SerializedName("user_id") val user_id: String?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * The write order here must match the read order in the Parcel constructor exactly; since all
     * four values are strings, a mismatch would not fail but would silently swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content_type)
        writeString(language)
        writeString(content_id)
        writeString(user_id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Increase_View_Count_Body> =
            object : Parcelable.Creator<Increase_View_Count_Body> {
                override fun createFromParcel(source: Parcel): Increase_View_Count_Body =
                    Increase_View_Count_Body(source)

                override fun newArray(size: Int): Array<Increase_View_Count_Body?> =
                    arrayOfNulls(size)
            }
    }
}
