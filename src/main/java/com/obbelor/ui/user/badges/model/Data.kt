/*
 * Holds the badges payload and its meta block, which Gson fills from the "badges" and "meta" keys,
 * and writes it to a Parcel by hand. Each nullable child is preceded by an int flag: 1 followed by
 * the child's own fields, or 0 alone.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Data(
    @SerializedName("badges")
    val badges: Badges?,
    @SerializedName("meta")
    val meta: Meta?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        badges?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        meta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Reads each flag and then, only if it is nonzero, the child, in the same order
         * writeToParcel used, because the parcel stores no field names.
         */
        override fun createFromParcel(parcel: Parcel) = Data(
            if (parcel.readInt() != 0) parcelableCreator<Badges>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) Meta.CREATOR.createFromParcel(parcel) else null
        )
        override fun newArray(size: Int) = arrayOfNulls<Data>(size)
    }
}
