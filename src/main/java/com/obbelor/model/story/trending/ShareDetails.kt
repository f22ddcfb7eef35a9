/*
 * Holds four share counts that Gson maps from JSON by their serialized names, and lets them travel
 * between Android components as a Parcelable. The parcel constructor reads the ints back in the
 * order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShareDetails(@SerializedName("fb_share_count")
                        val fbShareCount: Int,
                        @SerializedName("google_share_count")
                        val googleShareCount: Int,
                        @SerializedName("share_link_count")
                        val shareLinkCount: Int,
@SerializedName("twitter_share_count")
val twitterShareCount: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * The write order here must match the read order in the parcel constructor, because the fields
     * are plain ints and a mismatch swaps counts without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fbShareCount)
        parcel.writeInt(googleShareCount)
        parcel.writeInt(shareLinkCount)
        parcel.writeInt(twitterShareCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareDetails> {
        override fun createFromParcel(parcel: Parcel): ShareDetails {
            return ShareDetails(parcel)
        }

        override fun newArray(size: Int): Array<ShareDetails?> {
            return arrayOfNulls(size)
        }
    }
}
