/*
 * Genre holds an id and a title that Gson fills from the JSON keys id and name, and it implements
 * Parcelable so it can be passed between Android components.
 */
package com.obbelor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Genre(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            // Fields must be read back in the order writeToParcel writes them, id first and then
            // title.
            return Genre(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
}
