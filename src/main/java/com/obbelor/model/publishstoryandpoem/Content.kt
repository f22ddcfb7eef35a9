/*
 * Carries a post's text and metadata, which Gson maps from JSON field names, and flattens it to a
 * Parcel as nine values in field order. Single values go in as strings, and genres and tags go in
 * as string lists. The Parcel constructor reads the same nine values back in the same order, so
 * adding, removing or reordering a field means changing both together.
 */
package com.obbelor.model.publishstoryandpoem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * post content
 *
 * @param competitionSubmissionId <p><ul><li>competition submission id</ul></li></p>
 * @param content <p><ul><li>the post content</ul></li></p>
 * @param contentType <p><ul><li>content type of the post</ul></li></p>
 * @param genres <p><ul><li>genres list of the content</ul></li></p>
 * @param language <p><ul><li>language</ul></li></p>
 * @param remarkForEditor <p><ul><li>remark for editor</ul></li></p>
 * @param tags <p><ul><li>tags of the content</ul></li></p>
 * @param title <p><ul><li>title</ul></li></p>
 * @param promo_message <p><ul><li>promo message for the content</ul></li></p>
 */

data class Content(
    @SerializedName("competition_submission_id")
    val competitionSubmissionId: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("genres")
    val genres: List<String>?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("remark_for_editor")
    val remarkForEditor: String,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("promo_message")
    val promo_message: String?
): Parcelable{
    /**
     * Builds content with no competition submission id by passing null as the first field and
     * every other argument through unchanged.
     */
    constructor(
        content: String?,
        contentType: String?,
        genres: List<String>?,
        language: String?,
        remarkForEditor: String,
        tags: List<String>?,
        title: String?,
        promo_message: String?
    ): this(null, content, contentType, genres, language, remarkForEditor, tags, title, promo_message)

    /**
     * remarkForEditor is the only non-null field, so its read uses !! and throws if the parcel
     * holds null at that position. writeToParcel writes it from a non-null value, so a parcel it
     * produced reads back without that failure.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(competitionSubmissionId)
        parcel.writeString(content)
        parcel.writeString(contentType)
        // writeStringList writes a null list as a null marker and createStringArrayList returns
        // null for it, so a null genres or tags list stays null after the round trip.
        parcel.writeStringList(genres)
        parcel.writeString(language)
        parcel.writeString(remarkForEditor)
        parcel.writeStringList(tags)
        parcel.writeString(title)
        parcel.writeString(promo_message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            override fun createFromParcel(`in`: Parcel): Content? {
                return Content(`in`)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }
}
