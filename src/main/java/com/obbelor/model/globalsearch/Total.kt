package com.obbelor.model.globalsearch

import android.os.Parcel
import android.os.Parcelable

/**
 * The "total" block of a GlobalSearch answer. Nothing reads its fields (the counts used are
 * found, stories_found, poems_found and users_found), so none are kept.
 */
class Total() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Total> {
        override fun createFromParcel(parcel: Parcel): Total {
            return Total()
        }

        override fun newArray(size: Int): Array<Total?> {
            return arrayOfNulls(size)
        }
    }
}
