/*
 * Holds two nullable image strings filled by Gson and writes them to a Parcel by hand, relying on
 * writeString and readString to carry null directly.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("normal")
    val normal: String?,
    @SerializedName("promotional")
    val promotional: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(normal)
        parcel.writeString(promotional)
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads the strings back in write order, so normal comes first and promotional second;
         * swapping them would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel) = Image(
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }
}
