package com.obbelor.model.coverimage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One image of the cover-image search, handed on between screens as the "coverImage" extra.
 * assetsUrl is where the image is loaded from; SelectCover builds an Item for a picked gallery
 * image with its file path there and the other fields empty.
 */
data class Item(
    @SerializedName("assets_url")
    val assetsUrl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("downloads")
    val downloads: Int,
    @SerializedName("tags")
    val tags: String
) : Parcelable {

    // Read back in the order writeToParcel writes.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetsUrl)
        parcel.writeString(id)
        parcel.writeInt(downloads)
        parcel.writeString(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
