/*
 * Holds four nullable strings that Gson fills from the JSON keys large, original, small and
 * thumbnail. It writes them to a Parcel in that fixed order, and CREATOR rebuilds the object by
 * reading them back in the same order.
 */
package com.obbelor.model.globalsearch

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("large")
    val large: String?,
    @SerializedName("original")
    val original: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?
) : Parcelable {
    /**
     * The reads must follow the order used in writeToParcel. All four fields are strings, so
     * swapping two reads would not fail; each value would land in the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(large)
        parcel.writeString(original)
        parcel.writeString(small)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cover> {
        override fun createFromParcel(parcel: Parcel): Cover {
            return Cover(parcel)
        }

        override fun newArray(size: Int): Array<Cover?> {
            return arrayOfNulls(size)
        }
    }
}
