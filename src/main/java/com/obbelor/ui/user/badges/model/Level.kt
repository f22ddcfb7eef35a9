/*
 * Describes one badge level as Gson fills it: achievement state, text, color, counts and an
 * optional image. It writes and reads the level through a Parcel. Strings go through writeString,
 * which carries null itself. Every nullable Boolean, Int and Image is preceded by an int presence
 * flag, so createFromParcel can rebuild nulls by reading fields in exactly the order writeToParcel
 * wrote them.
 */
package com.obbelor.ui.user.badges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Level(
    @SerializedName("id")
    val id: String?,
    @SerializedName("has_achieved")
    val has_achieved: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("statement")
    val statement: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("target")
    val target: Int?,
    @SerializedName("percentage_completed")
    val percentage_completed: Int?,
    @SerializedName("achieved_on")
    val achieved_on: String?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("targets_completed")
    val targets_completed: Int?,
    @SerializedName("targets_required")
    val targets_required: Int?
) : Parcelable {
    /**
     * Any change to field order or encoding here must be mirrored in createFromParcel, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes
        // only 0, which the reader turns back into null.
        has_achieved?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(statement)
        parcel.writeString(color)
        // Non-null Ints write flag 1 and then the value, so sequence = 3 becomes 1,3, while null
        // writes a single 0.
        sequence?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        target?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        percentage_completed?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(achieved_on)
        // The Image is written inline with no length prefix, so Image.CREATOR must consume exactly
        // the two strings Image.writeToParcel writes.
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        targets_completed?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        targets_required?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<Level> {
        /**
         * Each conditional reads the flag first and the value only when the flag is nonzero; for
         * example 1,0 yields has_achieved = false and 0 yields null.
         */
        override fun createFromParcel(parcel: Parcel) = Level(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )
        override fun newArray(size: Int) = arrayOfNulls<Level>(size)
    }
}
