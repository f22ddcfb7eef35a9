/*
 * Holds paging and viewer metadata for a followers/following list, filled by Gson from the JSON
 * keys in each annotation, and made Parcelable so it can travel between Android components. The
 * nullable Boolean and Int fields are each sent as a presence flag, followed by the value only
 * when the flag is 1. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.obbelor.ui.user.followersfollowing.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Meta(
        @SerializedName("is_current_user_logged_in") val user_id: Boolean?,
        @SerializedName("current_user_id") val current_user_id: String?,
        @SerializedName("is_self_profile") val is_self_profile: Boolean?,
        @SerializedName("current_page_number") val current_page_number: Int?,
        @SerializedName("limit") val limit: Int?,
        @SerializedName("total") val total: Int?,
        @SerializedName("recent_first") val recent_first: Boolean?,
        @SerializedName("fetch_if_current_user_is_following") val fetch_if_current_user_is_following: Boolean?) : Parcelable {
    /**
     * Each flagged read consumes one int, then a second int only if the flag is nonzero. For
     * example, total = null was written as a lone 0, so the next int read belongs to recent_first.
     * A Boolean comes back as true for any nonzero value.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if(parcel.readInt() != 0) parcel.readInt() else null,
            if(parcel.readInt() != 0) parcel.readInt() else null,
            if(parcel.readInt() != 0) parcel.readInt() else null,
            if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if(parcel.readInt() != 0) parcel.readInt() != 0 else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes flag 1 and then the value as 1 or 0. For example, false becomes 1,0 and null
        // becomes a single 0.
        if (user_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (user_id) 1 else 0)
        } else parcel.writeInt(0)

        // The string gets no flag because Parcel's writeString and readString carry null
        // themselves.
        parcel.writeString(current_user_id)

        if (is_self_profile != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_self_profile) 1 else 0)
        } else parcel.writeInt(0)

        // An Int is written raw after its flag, so current_page_number = 3 becomes 1,3.
        if(current_page_number != null) {
            parcel.writeInt(1)
            parcel.writeInt(current_page_number)
        } else parcel.writeInt(0)

        if(limit != null) {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        } else parcel.writeInt(0)

        if(total != null) {
            parcel.writeInt(1)
            parcel.writeInt(total)
        } else parcel.writeInt(0)

        if(recent_first != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (recent_first) 1 else 0)
        } else parcel.writeInt(0)

        if(fetch_if_current_user_is_following != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (fetch_if_current_user_is_following) 1 else 0)
        } else parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild Meta instances.
     */
    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(parcel)
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
