/*
 * Stores two integer ranks from the JSON keys "min_rank" and "rank". It moves them through a
 * Parcel as two ints, and Ranks holds one of these under "rank_by_collection".
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankByCollection(
        @SerializedName("min_rank") val minRank: Int,
        @SerializedName("rank") val rank: Int
) : Parcelable {
    /**
     * Both fields are ints, so only their order keeps them apart. minRank is written first and
     * must be read first, or the two ranks swap with no error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minRank)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankByCollection> {
        override fun createFromParcel(parcel: Parcel): RankByCollection {
            return RankByCollection(parcel)
        }

        override fun newArray(size: Int): Array<RankByCollection?> {
            return arrayOfNulls(size)
        }
    }
}
