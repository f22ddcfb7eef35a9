/*
 * Models a JSON reply with a success flag, an optional NC_Data payload, a message and errors text,
 * and parcels the fields in that order. The nullable success and data each sit behind an int
 * presence flag. The data payload writes its own fields inline in the same parcel.
 */
package com.obbelor.ui.user.work.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Name_Change_Response(
    @SerializedName("success")
    val success:Boolean?,
    @SerializedName("data")
    val data:NC_Data?,
    @SerializedName("message")
    val message:String?,
    @SerializedName("errors")
    val errors:String?
):Parcelable{
    /**
     * For success, two ints are read: the presence flag, then 1 for true or 0 for false. A lone 0
     * means null.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else  (parcel.readInt() != 0),
        if(parcel.readInt() == 0) null else NC_Data.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(success == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(success) 1 else 0)
        }
        if(data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // NC_Data adds its own flag and long, so a present payload with request_id 7 is
            // written as 1, 1, 7 here.
            data.writeToParcel(parcel,0)
        }
        parcel.writeString(message)
        parcel.writeString(errors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Name_Change_Response> {
        override fun createFromParcel(parcel: Parcel): Name_Change_Response {
            return Name_Change_Response(parcel)
        }

        override fun newArray(size: Int): Array<Name_Change_Response?> {
            return arrayOfNulls(size)
        }
    }
}
