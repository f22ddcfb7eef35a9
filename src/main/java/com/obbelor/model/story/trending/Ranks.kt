/*
 * Groups three optional rank objects from the JSON keys "rank_by_collection", "rank_by_contest_id"
 * and "rank_by_genre". When parcelled, each child is written through its own writeToParcel. Ranks
 * itself only fixes the order: collection, then contest, then genre.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ranks(
        @SerializedName("rank_by_collection") val rankByCollection: RankByCollection?,
        @SerializedName("rank_by_contest_id") val rankByContestId: RankByContestId?,
        @SerializedName("rank_by_genre") val rankByGenre: RankByGenre?
) : Parcelable {
    /**
     * readParcelable reads the class name that writeParcelable stored, loads that class with the
     * given class loader and uses its CREATOR. It gives back null for a child that was written as
     * null, which suits the nullable fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(RankByCollection::class.java.classLoader),
            parcel.readParcelable(RankByContestId::class.java.classLoader),
            parcel.readParcelable(RankByGenre::class.java.classLoader)
    ) {
    }

    /**
     * The flags are passed down to each child. A null child writes only a null marker, so the
     * three slots stay in line.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(rankByCollection, flags)
        parcel.writeParcelable(rankByContestId, flags)
        parcel.writeParcelable(rankByGenre, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ranks> {
        override fun createFromParcel(parcel: Parcel): Ranks {
            return Ranks(parcel)
        }

        override fun newArray(size: Int): Array<Ranks?> {
            return arrayOfNulls(size)
        }
    }
}
