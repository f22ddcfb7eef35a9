/*
 * Describes a post cover as optional nested Data plus a data URL and a type string. When written
 * to a Parcel, a leading flag marks whether the nested object is present.
 */
package com.obbelor.model.publishstoryandpoem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 ** Cover data details
 *
 * @param data <p><ul><li>the cover data</ul></li></p>
 * @param dataUrl <p><ul><li>the cover data url</ul></li></p>
 * @param type <p><ul><li>cover type</ul></li></p>
 */

data class Cover(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("data_url")
    val dataUrl: String?,
    @SerializedName("type")
    val type: String?
): Parcelable{
    /**
     * The first int is a presence flag. Non-zero means a Data follows and Data's creator reads it;
     * zero means data is null and the next value is dataUrl.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 1 before the nested Data, or 0 in its place, keeps the field positions fixed, so
        // the reader knows whether to consume a Data before the two strings.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dataUrl)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cover> = object : Parcelable.Creator<Cover> {
            override fun createFromParcel(`in`: Parcel): Cover? {
                return Cover(`in`)
            }

            override fun newArray(size: Int): Array<Cover?> {
                return arrayOfNulls(size)
            }
        }
    }
}
