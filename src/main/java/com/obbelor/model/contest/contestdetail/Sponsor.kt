package com.obbelor.model.contest.contestdetail

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of a contest's "sponsors" list. No caller reads a sponsor's fields (sponsor tabs come
 * from the "sponsor_data" sections of ContestDetails.data), so none are kept.
 */
class Sponsor() : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sponsor> = object : Parcelable.Creator<Sponsor> {
            override fun createFromParcel(source: Parcel): Sponsor = Sponsor()

            override fun newArray(size: Int): Array<Sponsor?> = arrayOfNulls(size)
        }
    }
}
