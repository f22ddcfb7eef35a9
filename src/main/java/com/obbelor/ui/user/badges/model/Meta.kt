/*
 * Carries login and profile flags plus the current user id, which Gson fills. It writes them to a
 * Parcel by hand, using a presence int for each nullable Boolean and writeString for the id.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("is_current_user_logged_in")
    val is_current_user_logged_in: Boolean?,
    @SerializedName("current_user_id")
    val current_user_id: String?,
    @SerializedName("is_self_profile")
    val is_self_profile: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1,1 for true, 1,0 for false and 0 alone for null, so three states fit in at most
        // two ints.
        is_current_user_logged_in?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(current_user_id)
        is_self_profile?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<Meta> {
        /**
         * Reads the arguments in constructor order, matching the write order of flag, string and
         * flag; the inner readInt runs only when the first int is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = Meta(
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )
        override fun newArray(size: Int) = arrayOfNulls<Meta>(size)
    }
}
