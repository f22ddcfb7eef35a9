/*
 * Ties a minRank and a rank to a contestId string parsed by Gson. In a Parcel it is laid out as a
 * nullable string followed by two ints, in field order. Ranks holds one of these under
 * "rank_by_contest_id".
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankByContestId(
        @SerializedName("contest_id") val contestId: String?,
        @SerializedName("min_rank") val minRank: Int,
        @SerializedName("rank") val rank: Int
) : Parcelable {
    /**
     * readString returns null where writeString stored null, so a missing contestId survives the
     * round trip. The two ints always come back as numbers.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    /**
     * This write order sets the layout that the Parcel constructor reads back: contestId, then
     * minRank, then rank.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contestId)
        parcel.writeInt(minRank)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankByContestId> {
        override fun createFromParcel(parcel: Parcel): RankByContestId {
            return RankByContestId(parcel)
        }

        override fun newArray(size: Int): Array<RankByContestId?> {
            return arrayOfNulls(size)
        }
    }
}
