/*
 * Holds one like record that Gson fills from the JSON keys "like_time" and "user_id", and passes
 * it between Android components as a Parcelable. Both values are nullable strings.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LikeDetail(
        @SerializedName("like_time") val likeTime: String?,
        @SerializedName("user_id") val userId: String?
) : Parcelable {
    /**
     * Reads likeTime before userId, in the same order writeToParcel wrote them. Reading them in
     * the other order would silently swap the two strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(likeTime)
        parcel.writeString(userId)
    }

    /**
     * Zero means the parcel holds no file descriptors, and it only ever holds plain strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeDetail> {
        override fun createFromParcel(parcel: Parcel): LikeDetail {
            return LikeDetail(parcel)
        }

        override fun newArray(size: Int): Array<LikeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
