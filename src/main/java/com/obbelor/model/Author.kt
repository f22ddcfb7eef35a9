/*
 * Author travels through a Parcel by hand. writeToParcel writes the id, the username, then the
 * optional count, and CREATOR.createFromParcel reads them back in exactly that order, so the two
 * methods must change together.
 */
package com.obbelor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The author block of a content item or quote.
 */
data class Author(
    @SerializedName("obbelor_id")
    val obbelor_id: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("followers_count")
    val followers_count: Int?
) : Parcelable {

    // The count carries a 1/0 presence flag; writeString records null strings itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(obbelor_id)
        parcel.writeString(username)
        if (followers_count != null) {
            parcel.writeInt(1)
            parcel.writeInt(followers_count)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // Arguments are evaluated left to right: both strings first, then the flag, then the
            // count only if the flag is non-zero. For example, 1 then 42 gives 42, and a lone 0
            // gives null.
            return Author(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
