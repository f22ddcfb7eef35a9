/*
 * Holds one record that Gson fills from the JSON keys named in the SerializedName annotations, and
 * that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle all eleven fields in one shared order. The nullable numbers, the boolean
 * and the nested Paths each go behind an int flag, 0 for null and 1 for present, while strings are
 * written directly.
 */
package com.obbelor.ui.user.work.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("paths")
    val paths: Paths?,
    @SerializedName("user_id")
    val user_id: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("contest_id")
    val contest_id: String?,
    @SerializedName("contest_title")
    val contest_title: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("change_requests")
    val change_requests: Int?,
    @SerializedName("is_change_allowed")
    val is_change_allowed: Boolean?,
    @SerializedName("sub_type")
    val sub_type: String?
):Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each flag int is read first,
     * so a flag of 0 yields null and skips the value; for example, a null id uses up one int and
     * nothing else.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readLong(),
        if(parcel.readInt() == 0) null else Paths.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else (parcel.readInt()!=0),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if(paths == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Paths writes its two strings straight into this parcel with no marker of its own, so
            // the constructor calls Paths.createFromParcel at the same point.
            paths.writeToParcel(parcel,0)
        }

        parcel.writeString(user_id)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(contest_id)
        parcel.writeString(contest_title)
        parcel.writeString(language)

        if(change_requests == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(change_requests)
        }


        if(is_change_allowed == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The boolean is stored as an int after the presence flag of 1, so true becomes 1, 1
            // and false becomes 1, 0.
            parcel.writeInt(if(is_change_allowed!!) 1 else 0)
        }

        parcel.writeString(sub_type)
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
