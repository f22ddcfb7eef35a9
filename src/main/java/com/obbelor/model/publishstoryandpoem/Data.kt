/*
 * Groups a cover's optional image, numeric source and list of texts, and writes each to a Parcel
 * behind an int flag so a null can be told apart from a value. The constructor reads the flags and
 * values in the same order writeToParcel writes them.
 */
package com.obbelor.model.publishstoryandpoem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data details
 *
 * @param image <p><ul><li>image</ul></li></p>
 * @param source <p><ul><li>source</ul></li></p>
 * @param texts <p><ul><li>Text</ul></li></p>
 */


data class Data(
    @SerializedName("image")
    val image: Image?,
    @SerializedName("source")
    val source: Int?,
    @SerializedName("texts")
    val texts: List<Text?>?
): Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ArrayList<Text?>().apply {
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() != 0) Text.CREATOR.createFromParcel(parcel) else null)
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (source != null) {
            parcel.writeInt(1)
            // The flag, not the value, marks presence, so a source of 0 reads back as 0 rather
            // than null.
            parcel.writeInt(source)
        } else {
            parcel.writeInt(0)
        }
        if (texts != null) {
            parcel.writeInt(1)
            parcel.writeInt(texts.size)
            texts.iterator().forEach {p->
                if (p != null) {
                    parcel.writeInt(1)
                    p.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
            override fun createFromParcel(`in`: Parcel): Data? {
                return Data(`in`)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
