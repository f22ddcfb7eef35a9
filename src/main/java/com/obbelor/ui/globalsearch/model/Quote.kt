/*
 * Quote holds a nullable list of trending Content items and a nullable Meta_Inside, filled by Gson
 * from the contents and meta keys and passed between Android components as a Parcelable.
 * writeToParcel puts each nullable field behind an int presence flag. The nested Creator reads the
 * same ints and objects back in the same order, so the two methods must change together.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbelor.model.story.trending.Content

data class Quote(
    @field:SerializedName("contents")
    val contents: List<Content>?,
    @field:SerializedName("meta")
    val meta: Meta_Inside?
) : Parcelable {

    /**
     * For example, two contents and no meta write 1, 2, item, item, 0. Null contents write just 0,
     * while an empty list writes 1, 0 and is read back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contents != null) {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            for (v in contents) {
                v.writeToParcel(parcel, 0)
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

    class Creator : Parcelable.Creator<Quote> {
        override fun createFromParcel(parcel: Parcel): Quote {
            var contents: ArrayList<Content>?
            // A non-zero flag is followed by the item count and the items
            if (parcel.readInt() != 0) {
                var i = parcel.readInt()
                contents = ArrayList<Content>(i)
                while (i != 0) {
                    contents.add(Content.CREATOR.createFromParcel(parcel))
                    i--
                }
            } else {
                contents = null
            }
            val meta: Meta_Inside? =
                if (parcel.readInt() != 0) Meta_Inside.CREATOR.createFromParcel(parcel) else null
            return Quote(contents, meta)
        }

        override fun newArray(size: Int): Array<Quote?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quote> = Creator()
    }
}
