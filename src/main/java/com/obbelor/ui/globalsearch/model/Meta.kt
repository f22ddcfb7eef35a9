/*
 * Carries the search request parameters, key, page, limit, content type and language, all kept as
 * text, and makes them Parcelable.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Meta (
        @SerializedName("search_key") val search_key: String?,
        @SerializedName("page") val page: String?,
        @SerializedName("limit") val limit: String?,
        @SerializedName("content_type") val content_type: String?,
        @SerializedName("language") val language: String?

) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * No presence flags are needed here because Parcel.writeString accepts null and readString
     * returns it, so the five strings are written and read back in one fixed order that both sides
     * must keep.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(search_key)
        parcel.writeString(page)
        parcel.writeString(limit)
        parcel.writeString(content_type)
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(parcel)
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
