/*
 * Wraps a draft's type, cover, ids and embedded Content for Gson requests and Parcel transport.
 * Each nullable non-string value is written after an int flag, 1 when present and 0 when absent,
 * and createFromParcel checks that flag before reading the value. The nested Content writes its
 * own fields inline in the same parcel, between the flag and cover.
 */
package com.obbelor.ui.write.editor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbelor.ui.write.drafts.model.draft_detail.Content

class Draft_Body(@SerializedName("content_type")
                 val content_type: String?,
                 @SerializedName("type")
                 val type: String?,
                 @SerializedName("content")
                 val content: Content?,
                 @SerializedName("cover")
                 val cover: String?,
                 @SerializedName("draft_id")
                 val draft_id: Int? = null,
                 @SerializedName("draftId")
                 val draftId: Int? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(content_type)
            writeString(type)
            // Content is flattened into this parcel right after its flag. Its reads must consume
            // exactly what its writeToParcel wrote, or cover and both ids are read from the wrong
            // position.
            content?.let {
                writeInt(1)
                it.writeToParcel(dest,0)
            } ?: writeInt(0)
            writeString( cover)
            // Int? needs the flag because writeInt has no null form. For example, draft_id = 5
            // writes 1 then 5, while null writes only 0. draftId below follows the same scheme.
            draft_id?.let {
                writeInt(1)
                writeInt( it)
            } ?: writeInt(0)

            draftId?.let {
                writeInt(1)
                writeInt( it)
            } ?: writeInt(0)

        }
    }

    companion object CREATOR : Parcelable.Creator<Draft_Body> {
        override fun createFromParcel(parcel: Parcel): Draft_Body {
            // Each nullable value is preceded by a 1/0 presence flag
            return Draft_Body(parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) Content.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Draft_Body?> {
            return arrayOfNulls(size)
        }
    }
}
