/*
 * Describes one user in a followers or followees list, with counts, a profile picture and a follow
 * time, mapped from JSON by Gson and copied through an Android Parcel. The Parcel constructor
 * reads fields in the exact order writeToParcel writes them. Strings go in directly, since
 * writeString carries null itself, while the counts, the boolean and Profile_Pic sit behind a 1 or
 * 0 presence int.
 */
package com.obbelor.ui.user.followersfollowing.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Followers_Followee(
    @SerializedName("user_id")
    val user_id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("followers_count")
    val followers_count: Int?,
    @SerializedName("following_count")
    val following_count: Int?,
    @SerializedName("has_profile_pic")
    val has_profile_pic: Boolean?,
    @SerializedName("profile_image_url")
    val profile_image_url: String?,
    @SerializedName("profile_pic")
    val profile_pic: Profile_Pic?,
    @SerializedName("following_from")
    val following_from: String?
) : Parcelable {
    // Nullable non-string fields are preceded by a presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Profile_Pic.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    ) {
    }

    /**
     * Any reordering here must be mirrored in the constructor, or every later field reads the
     * wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(name)
        parcel.writeString(slug)
        // A count of 5 writes 1 then 5, while a null count writes only 0, so the reader skips the
        // second read.
        if (followers_count != null) {
            parcel.writeInt(1)
            parcel.writeInt(followers_count)
        } else {
            parcel.writeInt(0)
        }
        if (following_count != null) {
            parcel.writeInt(1)
            parcel.writeInt(following_count)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean becomes two ints: true writes 1, 1 and false writes 1, 0, while null writes
        // a single 0.
        if (has_profile_pic != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (has_profile_pic) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(profile_image_url)
        if (profile_pic != null) {
            parcel.writeInt(1)
            profile_pic.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(following_from)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Data and by Android to rebuild entries from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Followers_Followee> {
        override fun createFromParcel(parcel: Parcel): Followers_Followee {
            return Followers_Followee(parcel)
        }

        override fun newArray(size: Int): Array<Followers_Followee?> {
            return arrayOfNulls(size)
        }
    }
}
