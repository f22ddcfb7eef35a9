/*
 * Wraps the list of content items that a search result returns and makes it Parcelable, writing a
 * presence flag, the item count and then each item so the parcel constructor can rebuild the list
 * in the same order.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obbelor.model.story.trending.Content

data class Contents (
        @SerializedName("contents") val contents: List<Content>?
) : Parcelable {
        // The list is preceded by a presence flag (1 = present, 0 = null)
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) MutableList(parcel.readInt()) { Content.CREATOR.createFromParcel(parcel) } else null) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The count must come before the items because the reading side sizes its
                // MutableList from it and calls Content.CREATOR once per slot; a null list writes
                // only 0.
                if (contents != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(contents.size)
                        for (content in contents) {
                                content.writeToParcel(parcel, 0)
                        }
                } else {
                        parcel.writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Contents> {
                override fun createFromParcel(parcel: Parcel): Contents {
                        return Contents(parcel)
                }

                override fun newArray(size: Int): Array<Contents?> {
                        return arrayOfNulls(size)
                }
        }
}
