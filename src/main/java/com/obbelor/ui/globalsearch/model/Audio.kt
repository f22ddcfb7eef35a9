/*
 * Holds the audio part of a search result, a list of contents plus a Meta_Inside holding a total,
 * and passes it between Android components as a Parcelable; the parcel constructor must read
 * values in exactly the order writeToParcel writes them.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obbelor.model.story.trending.Content

data class Audio (
    @SerializedName("contents") val contents: List<Content>?,
    @SerializedName("meta") val meta: Meta_Inside?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) MutableList(parcel.readInt()) { Content.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) Meta_Inside.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list still writes flag 1 and size 0 and reads back as an empty list, not null;
        // two items with no meta write 1, 2, both items, then 0.
        if (contents != null) {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            for (content in contents) {
                content.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (meta != null) {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel): Audio {
            return Audio(parcel)
        }

        override fun newArray(size: Int): Array<Audio?> {
            return arrayOfNulls(size)
        }
    }
}
