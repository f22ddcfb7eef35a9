/*
 * Carries paging data, a total count and the current page as a string, which Gson fills from JSON
 * and which passes between components as a Parcelable. The constructor must read total as a flag
 * plus a value, then current_page, mirroring writeToParcel.
 */
package com.obbelor.ui.user.work.purchased.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Meta(

        @SerializedName("total")
        val total: Int?,
        @SerializedName("current_page")
        val current_page: String?
): Parcelable {
    /**
     * A leading 0 gives a null total, and otherwise the next int is the total, so 1,42 gives 42.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 followed by the value when present, otherwise a single 0
        parcel.writeInt(total?.let { parcel.writeInt(1);it} ?: 0)
        parcel.writeString(current_page)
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
