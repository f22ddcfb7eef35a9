/*
 * Wraps the request_id that Gson reads from JSON. It carries the id through a Parcel as an int
 * flag followed, when the id is not null, by a long.
 */
package com.obbelor.ui.user.work.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NC_Data(
    @SerializedName("request_id")
    val request_id:Long?
):Parcelable{
    /**
     * A leading 0 means the id was null and no long follows; any other value makes the constructor
     * read the long.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(request_id==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(request_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NC_Data> {
        override fun createFromParcel(parcel: Parcel): NC_Data {
            return NC_Data(parcel)
        }

        override fun newArray(size: Int): Array<NC_Data?> {
            return arrayOfNulls(size)
        }
    }
}
