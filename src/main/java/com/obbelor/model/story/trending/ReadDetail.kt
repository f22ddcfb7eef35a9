/*
 * Records one read event from JSON: a read time, a user id and a user IP, all as nullable strings.
 * It is moved through a Parcel as three strings in that order.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReadDetail(
        @SerializedName("read_time") val readTime: String?,
        @SerializedName("user_id") val userId: String?,
        @SerializedName("user_ip") val userIp: String?
) : Parcelable {
    /**
     * All three values are strings, so order alone tells them apart. readTime, userId and userIp
     * must be read exactly as writeToParcel writes them, or they swap silently.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(readTime)
        parcel.writeString(userId)
        parcel.writeString(userIp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadDetail> {
        override fun createFromParcel(parcel: Parcel): ReadDetail {
            return ReadDetail(parcel)
        }

        override fun newArray(size: Int): Array<ReadDetail?> {
            return arrayOfNulls(size)
        }
    }
}
