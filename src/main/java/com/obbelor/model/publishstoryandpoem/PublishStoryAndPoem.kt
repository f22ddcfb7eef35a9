/*
 * Bundles a post's content, cover, type and competition into one Parcelable that Gson maps from
 * JSON. writeToParcel writes each nested object behind an int flag and the type as a plain string.
 * The Parcel constructor reads them in that same sequence and hands nested reads to each class's
 * CREATOR, which then reads the fields of Content, Cover or Competition. Writers and readers must
 * stay paired at every level, because a mismatch at any level shifts every later value.
 */
package com.obbelor.model.publishstoryandpoem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * *Parcelable class for get the info about publishing the story and poem
 *
 * @param content <p><ul><li>the content of the post</ul></li></p>
 * @param cover <p><ul><li>cover</ul></li></p>
 * @param type <p><ul><li>type of post</ul></li></p>
 * @param competition <p><ul><li>competition</ul></li></p>
 */


data class PublishStoryAndPoem(
    @SerializedName("content")
    val content: Content?,
    @SerializedName("cover")
    val cover: Cover?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("competition")
    val competition: Competition?
): Parcelable{
    /**
     * The read order is the content flag and body, the cover flag and body, the type string, then
     * the competition flag and body. For example, a null cover consumes only a 0 before type is
     * read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Content.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Cover.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Competition.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content != null) {
            parcel.writeInt(1)
            content.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cover != null) {
            parcel.writeInt(1)
            cover.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        if (competition != null) {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishStoryAndPoem> =
            object : Parcelable.Creator<PublishStoryAndPoem> {
                override fun createFromParcel(`in`: Parcel): PublishStoryAndPoem? {
                    return PublishStoryAndPoem(`in`)
                }

                override fun newArray(size: Int): Array<PublishStoryAndPoem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
