package com.obbelor.model.contest.contestdetail

import android.os.Parcel
import android.os.Parcelable

/**
 * A sponsor entry of a contest; the app reads none of its fields.
 */
class Sponsor() : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sponsor> = Creator()
    }

    class Creator : Parcelable.Creator<Sponsor> {
        override fun createFromParcel(source: Parcel): Sponsor = Sponsor()

        override fun newArray(size: Int): Array<Sponsor?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
