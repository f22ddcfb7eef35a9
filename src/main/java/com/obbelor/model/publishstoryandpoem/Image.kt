/*
 * Wraps a single image URL, mapped from the JSON "url" field, and parcels it as one string that
 * the Parcel constructor reads back.
 */
package com.obbelor.model.publishstoryandpoem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Image details
 *
 * @param url <p><ul><li>the url of image</ul></li></p>
 */

data class Image(
    @SerializedName("url")
    val url: String?
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * This is the only value written, so an Image in a parcel is one string, null included, and
     * Data's nested write relies on that size.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(`in`: Parcel): Image? {
                return Image(`in`)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
