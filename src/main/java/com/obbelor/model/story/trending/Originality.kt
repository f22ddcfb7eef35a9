/*
 * Carries an average and a count from the JSON keys "average" and "count". It flattens them into a
 * Parcel as one float followed by one int.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Originality(
        @SerializedName("average") val average: Float,
        @SerializedName("count") val count: Int
) : Parcelable {
    /**
     * The float must be read before the int because a Parcel is read in sequence. Reading the int
     * first would take the float's bytes as the count.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(average)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Originality> {
        override fun createFromParcel(parcel: Parcel): Originality {
            return Originality(parcel)
        }

        override fun newArray(size: Int): Array<Originality?> {
            return arrayOfNulls(size)
        }
    }
}
