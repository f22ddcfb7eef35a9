/*
 * Holds a certificate reply parsed through Gson's SerializedName field names and lets it travel
 * inside a Parcel. writeToParcel and CREATOR.createFromParcel must use the same order and format.
 * That order is a presence flag and value for success, then a presence flag, count and items for
 * data, then the two strings.
 */
package com.obbelor.ui.user.work.certificate.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Certificate_Response(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: String?
) : Parcelable {
    /**
     * Example: success=false and a two-item list are written as ints 1, 0, then 1, 2, then each
     * item's fields, then message and errors.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many items to read back.
            parcel.writeInt(data.size)
            for (data1: Data in data) {
                // Each item writes itself inline, and the reader depends on Data.CREATOR reading
                // back exactly what this wrote.
                data1.writeToParcel(parcel, 0)
            }
        }
        // writeString accepts null, so the strings need no presence flag.
        parcel.writeString(message)
        parcel.writeString(errors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Certificate_Response> {
        override fun createFromParcel(parcel: Parcel): Certificate_Response {

            val success: Boolean?
            val bool: Int = parcel.readInt()
            // Flag 0 means null; otherwise the next int holds the value, and any nonzero value
            // reads as true.
            if (bool == 0) {
                success = null
            } else {
                success = parcel.readInt() != 0
            }

            val data: ArrayList<Data>?
            val bool1: Int = parcel.readInt()
            if (bool1 == 0) {
                data = null
            } else {
                // A count of 0 gives the empty range 1..0, so the list comes back empty rather
                // than null.
                val items = parcel.readInt()
                data = ArrayList<Data>(items)
                for (i: Int in 1..items) {
                    data.add(Data.CREATOR.createFromParcel(parcel))
                }
            }

            // message and errors are read after the list, matching the order they were written in.
            return Certificate_Response(
                success = success,
                data = data,
                message = parcel.readString(),
                errors = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Certificate_Response?> {
            return arrayOfNulls(size)
        }
    }
}
