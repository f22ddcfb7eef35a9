/*
 * RecentComment and its nested User each flatten into a Parcel. RecentComment writes its two
 * comment strings and then the User through writeParcelable. User writes two strings. Each class's
 * secondary constructor reads the fields in the order its writeToParcel writes them, and each
 * CREATOR only delegates to that constructor. Every field is nullable, so a single class can hold
 * both shapes of comment.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A comment shown under a content item. Story and poem lists ("recent_comments") carry the text in
 * comment_content and the writer's user_name; quote lists ("comments") carry content and username.
 */
data class RecentComment(
        @SerializedName("comment_content") val commentContent: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("user") val user: User?
) : Parcelable {
    /**
     * Parcel reads are positional: commentContent, then content, then the User, read with User's
     * class loader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(User::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentContent)
        parcel.writeString(content)
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentComment> {
        override fun createFromParcel(parcel: Parcel): RecentComment {
            return RecentComment(parcel)
        }

        override fun newArray(size: Int): Array<RecentComment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The two name keys are kept as separate fields, so a reader has to check both of them.
     */
    data class User(
            @SerializedName("user_name") val user_name: String?,
            @SerializedName("username") val username: String?
    ) : Parcelable {
        /**
         * Reads user_name and then username, the order writeToParcel below writes them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(user_name)
            parcel.writeString(username)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
