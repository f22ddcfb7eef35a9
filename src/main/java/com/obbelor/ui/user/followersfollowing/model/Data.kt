/*
 * Carries the followers, followees and meta parts of a response body, mapped from JSON keys by
 * Gson, and copies itself through an Android Parcel. Writing and reading follow one fixed
 * sequence: a flag and a size for each list, each entry handled by Followers_Followee, then a flag
 * and the Meta record.
 */
package com.obbelor.ui.user.followersfollowing.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("followers")
    val followers: List<Followers_Followee>?,
    @SerializedName("followees")
    val followees: List<Followers_Followee>?,
    @SerializedName("meta")
    val meta: Meta?

) : Parcelable {
    // Each nullable field is preceded by a presence flag; lists also carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) List(parcel.readInt()) { Followers_Followee.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { Followers_Followee.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) Meta.CREATOR.createFromParcel(parcel) else null
        ) {
    }

    /**
     * Must stay in step with the Parcel constructor; for example, two followers with null
     * followees and null meta write 1, 2, entry, entry, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (followers != null) {
            parcel.writeInt(1)
            parcel.writeInt(followers.size)
            for (i in followers) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (followees != null) {
            parcel.writeInt(1)
            parcel.writeInt(followees.size)
            for (i in followees) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (meta != null) {
            parcel.writeInt(1)
            meta!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by name to rebuild Data objects, and arrays of them, from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
