/*
 * Holds the URL variants of one profile picture, filled from JSON by Gson through the serialized
 * names. It is also Parcelable, so it can be passed between Android components. writeToParcel and
 * createFromParcel must handle the five strings in the same order.
 */
package com.obbelor.ui.comment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Profile_Pic(
    @SerializedName("original")
    var original : String?,

    @SerializedName("compressed_original")
    var compressed_original : String?,

    @SerializedName("large")
    var large : String?,

    @SerializedName("thumbnail")
    var thumbnail : String?,

    @SerializedName("small")
    var small : String?

) : Parcelable {

    /**
     * Writes the fields in constructor order; createFromParcel reads them back positionally, so
     * reordering either side silently swaps URLs between sizes.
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
     * Android looks for a static CREATOR to rebuild parcelled instances, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<Profile_Pic> {
        override fun createFromParcel(parcel: Parcel): Profile_Pic {
            return Profile_Pic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Profile_Pic?> {
            return arrayOfNulls(size)
        }
    }


}
