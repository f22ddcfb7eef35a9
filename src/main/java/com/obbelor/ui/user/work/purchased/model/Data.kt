/*
 * Holds the digital_purchases array from the Gson-parsed response and can be written to a Parcel.
 * writeToParcel writes the count, then each item in order. CREATOR reads the count and rebuilds
 * that many items in the same order, so the two sides must change together.
 */
package com.obbelor.ui.user.work.purchased.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data (
        @SerializedName("digital_purchases")
        val digital_purchases: List<DigitalPurchases>,
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This size prefix is the only way createFromParcel knows how many entries to read
                // back.
                parcel.writeInt(digital_purchases.size)
                digital_purchases.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                        val size = parcel.readInt()
                        // Capacity is preset to the known count, so no resizing happens while the
                        // list fills.
                        val dage = ArrayList<DigitalPurchases>(size)
                        for (i in 0 until size) {
                                dage.add(DigitalPurchases.createFromParcel(parcel))
                        }
                        return Data(dage)
                }

                override fun newArray(size: Int): Array<Data?> {
                        return arrayOfNulls(size)
                }
        }
}
