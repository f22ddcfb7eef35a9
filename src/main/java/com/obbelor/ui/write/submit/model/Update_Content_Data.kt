/*
 * Carries a set of edits to a piece of content, where every field may be null and Gson maps each
 * property to the JSON key in its SerializedName annotation. Parceling is done by position:
 * writeToParcel emits the fields in one fixed order and Creator rebuilds the object by reading
 * them back in that same order, so the two lists and the constructor's parameter order must stay
 * aligned.
 */
package com.obbelor.ui.write.submit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Update_Content_Data(
        @SerializedName("updated_title") var updated_title: String?,
        @SerializedName("updated_content") var updated_content: String? = null,
        @SerializedName("content_id") var content_id: String?,
        @SerializedName("content_language") var content_language: String?,
        @SerializedName("content_type") var content_type: String? = null,
        @SerializedName("updated_promo_msg") var updated_promo_msg: String? = null,
        @SerializedName("updated_genre") var updated_genre: List<String>? = null,
        @SerializedName("updated_tags") var updated_tags: List<String>? = null,
        @SerializedName("change_remark") var change_remark: String?) : Parcelable {

    /**
     * Any change to the order of these writes must be made in createFromParcel too, or values land
     * in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updated_title)
        parcel.writeString(updated_content)
        parcel.writeString(content_id)
        parcel.writeString(content_language)
        parcel.writeString(content_type)
        parcel.writeString(updated_promo_msg)
        // A null list is written so that createStringArrayList reads it back as null, keeping null
        // genre and tag lists distinct from empty ones.
        parcel.writeStringList(updated_genre)
        parcel.writeStringList(updated_tags)
        parcel.writeString(change_remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Update_Content_Data> {
        override fun createFromParcel(parcel: Parcel): Update_Content_Data {
            // Arguments are positional, matching the constructor's declaration order, so named
            // defaults are bypassed and every field is read explicitly.
            return Update_Content_Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Update_Content_Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Update_Content_Data> = Creator()
    }
}
