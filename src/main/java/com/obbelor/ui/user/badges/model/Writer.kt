/*
 * Writer holds four optional badge lists, filled from the JSON keys story, poem, quote and audio,
 * and can be moved through an Android Parcel. writeToParcel writes the lists in a fixed order:
 * story, poem, quote, then audio. CREATOR.createFromParcel reads them back through readBadges in
 * that same order. The two sides must stay in step, because nothing in the parcel names a field.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Writer(
    @SerializedName("story") val story: List<Badge>?,
    @SerializedName("poem") val poem: List<Badge>?,
    @SerializedName("quote") val quote: List<Badge>?,
    @SerializedName("audio") val audio: List<Badge>?
) : Parcelable {

    /**
     * Each list becomes a 1, its size, then each badge, or a lone 0 when null; an empty list
     * writes 1 then 0 and reads back empty, not null. For example, two story badges write 1, 2,
     * badge, badge.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (story != null) {
            parcel.writeInt(1)
            parcel.writeInt(story.size)
            for (badge in story) {
                badge.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (poem != null) {
            parcel.writeInt(1)
            parcel.writeInt(poem.size)
            for (badge in poem) {
                badge.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (quote != null) {
            parcel.writeInt(1)
            parcel.writeInt(quote.size)
            for (badge in quote) {
                badge.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (audio != null) {
            parcel.writeInt(1)
            parcel.writeInt(audio.size)
            for (badge in audio) {
                badge.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Writer> {
        override fun createFromParcel(parcel: Parcel): Writer {
            // Kotlin evaluates arguments left to right, so the four reads fill story, poem, quote
            // and audio as written; moving one write shifts every later list.
            return Writer(
                readBadges(parcel),
                readBadges(parcel),
                readBadges(parcel),
                readBadges(parcel)
            )
        }

        override fun newArray(size: Int): Array<Writer?> {
            return arrayOfNulls(size)
        }

        // A leading 0 marks a null list; otherwise the size follows, then each badge
        private fun readBadges(parcel: Parcel): ArrayList<Badge>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The size only presizes the list; each badge is rebuilt by Badge's own parcelize
            // creator.
            val list = ArrayList<Badge>(size)
            repeat(size) {
                list.add(parcelableCreator<Badge>().createFromParcel(parcel))
            }
            return list
        }
    }

}
