/*
 * Describes one draft entry as read from JSON by Gson, and lets it travel in an Android Parcel.
 * The parcel constructor reads fields in the exact order writeToParcel writes them: an id-presence
 * flag, then the id, status, title and revision time. Changing either side alone misaligns every
 * later field.
 */
package com.obbelor.ui.write.drafts.model.draft_list

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Draft_List_Response(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("latest_revision_created_at")
    val latest_revision_created_at: String?
) : Parcelable {
    // A leading flag tells whether the id was written
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, id 12 writes 1 and then 12, while a null id writes only 0; the constructor
     * reads the second int only after a non-zero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(latest_revision_created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion through the static CREATOR field to rebuild instances and
     * arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Draft_List_Response> {
        override fun createFromParcel(parcel: Parcel): Draft_List_Response {
            return Draft_List_Response(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Draft_List_Response?> {
            return arrayOfNulls(size)
        }
    }


}
