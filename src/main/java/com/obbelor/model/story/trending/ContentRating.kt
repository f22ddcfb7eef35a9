/*
 * ContentRating is parcelled as the average string followed by the nested Originality, written
 * with writeParcelable. The secondary constructor reads both back using Originality's class
 * loader, and CREATOR only delegates to that constructor.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Readers' rating of a content item: the overall average (shown as stars) and the originality
 * part.
 */
data class ContentRating(
        @SerializedName("average") val average: String?,
        @SerializedName("originality") val originality: Originality?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(Originality::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(average)
        // The caller's flags are passed on to the nested Originality. A null originality is read
        // back as null.
        parcel.writeParcelable(originality, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentRating> {
        override fun createFromParcel(parcel: Parcel): ContentRating {
            return ContentRating(parcel)
        }

        override fun newArray(size: Int): Array<ContentRating?> {
            return arrayOfNulls(size)
        }
    }
}
