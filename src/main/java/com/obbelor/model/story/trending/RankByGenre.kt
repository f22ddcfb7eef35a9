/*
 * Has the same shape as RankByContestId but is keyed by a genre string. Gson fills it from
 * "genre", "min_rank" and "rank", and it is parcelled as a string followed by two ints.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankByGenre(
        @SerializedName("genre") val genre: String?,
        @SerializedName("min_rank") val minRank: Int,
        @SerializedName("rank") val rank: Int
) : Parcelable {
    /**
     * The order genre, minRank, rank must match writeToParcel. Reading an int where the string was
     * written would misread every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genre)
        parcel.writeInt(minRank)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankByGenre> {
        override fun createFromParcel(parcel: Parcel): RankByGenre {
            return RankByGenre(parcel)
        }

        override fun newArray(size: Int): Array<RankByGenre?> {
            return arrayOfNulls(size)
        }
    }
}
