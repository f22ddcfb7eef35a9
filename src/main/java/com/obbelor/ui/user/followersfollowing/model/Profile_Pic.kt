/*
 * Holds the URLs of one profile picture at several sizes, mapped by Gson from the annotated keys
 * and made Parcelable. The five nullable strings are written and read in one fixed order with no
 * flags.
 */
package com.obbelor.ui.user.followersfollowing.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Profile_Pic(
        @SerializedName("original") val original: String?,
        @SerializedName("compressed_original") val compressed_original: String?,
        @SerializedName("large") val large: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("small") val small: String?) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them. Swapping either side
     * would shift URLs into the wrong size fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * writeString accepts null, so a missing size survives the round trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(compressed_original)
        parcel.writeString(large)
        parcel.writeString(thumbnail)
        parcel.writeString(small)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Profile_Pic> {
        override fun createFromParcel(parcel: Parcel): Profile_Pic {
            return Profile_Pic(parcel)
        }

        override fun newArray(size: Int): Array<Profile_Pic?> {
            return arrayOfNulls(size)
        }
    }
}
