/*
 * Carries a draft's text and metadata under Gson field names and lets it travel between Android
 * components as a Parcelable. writeToParcel and the CREATOR handle the same eight values in the
 * same order: six strings, then two string lists.
 */
package com.obbelor.ui.write.drafts.model.draft_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Content(
        @SerializedName("title")
        val title: String?, @SerializedName("content")
        val content: String?, @SerializedName("language")
        val language: String?, @SerializedName("content_type")
        val content_type: String? = null, @SerializedName("remark_for_editor")
        val remark_for_editor: String? = null, @SerializedName("promo_message")
        val promo_message: String? = null, @SerializedName("genres")
        val genres: List<String>? = null, @SerializedName("tags")
        val tags: List<String>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout, because createFromParcel reads by position. Adding,
     * removing or reordering a write here without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(content)
            writeString(language)
            writeString(content_type)
            writeString(remark_for_editor)
            writeString(promo_message)
            writeStringList(genres)
            writeStringList(tags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(`in`: Parcel): Content {
            // Arguments follow constructor order. A null list written by writeStringList comes
            // back as null from createStringArrayList.
            return Content(`in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.createStringArrayList(),`in`.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
