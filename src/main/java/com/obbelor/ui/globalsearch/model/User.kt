/*
 * User wraps a nullable list of comment-model User objects and a nullable Meta_Inside, and is
 * passed between components as a Parcelable. The element type is written with its full package
 * name because this class is also called User. The list items travel through writeParcelable and
 * readParcelable. The meta is written directly and rebuilt with Meta_Inside.CREATOR behind an int
 * flag.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @field:SerializedName("contents")
    val contents: List<com.obbelor.ui.comment.model.User>?,
    @field:SerializedName("meta")
    val meta: Meta_Inside?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contents != null) {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            for (v in contents) {
                // writeParcelable stores each item's class name before its data. The caller's
                // flags are passed on here, while meta below always gets 0.
                parcel.writeParcelable(v, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (meta != null) {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            var contents: ArrayList<com.obbelor.ui.comment.model.User>?
            // A non-zero flag is followed by the item count and the items
            if (parcel.readInt() != 0) {
                var i = parcel.readInt()
                contents = ArrayList<com.obbelor.ui.comment.model.User>(i)
                while (i != 0) {
                    // Items are resolved with this class's class loader, and the cast throws if
                    // readParcelable yields null.
                    contents.add(
                        parcel.readParcelable<com.obbelor.ui.comment.model.User>(
                            User::class.java.classLoader
                        ) as com.obbelor.ui.comment.model.User
                    )
                    i--
                }
            } else {
                contents = null
            }
            val meta: Meta_Inside? =
                if (parcel.readInt() != 0) Meta_Inside.CREATOR.createFromParcel(parcel) else null
            return User(contents, meta)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
