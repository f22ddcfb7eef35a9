/*
 * Holds the original and thumbnail strings that Gson reads from the keys of the same names. It
 * parcels them as two strings, with original first.
 */
package com.obbelor.ui.user.work.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Paths(
    @SerializedName("original")
    val original: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?
):Parcelable{
    /**
     * Reads original and then thumbnail. Data calls this through createFromParcel to rebuild its
     * nested paths after a present flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Paths> {
        override fun createFromParcel(parcel: Parcel): Paths {
            return Paths(parcel)
        }

        override fun newArray(size: Int): Array<Paths?> {
            return arrayOfNulls(size)
        }
    }
}
