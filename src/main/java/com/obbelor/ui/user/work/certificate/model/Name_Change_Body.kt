/*
 * Carries a single nullable name, which Gson maps under the key name, and parcels it as one
 * string.
 */
package com.obbelor.ui.user.work.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Name_Change_Body(
    @SerializedName("name")
    val name:String?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back the one string that writeToParcel wrote, so a null name round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<Name_Change_Body> {
        override fun createFromParcel(parcel: Parcel): Name_Change_Body {
            return Name_Change_Body(parcel)
        }

        override fun newArray(size: Int): Array<Name_Change_Body?> {
            return arrayOfNulls(size)
        }
    }
}
