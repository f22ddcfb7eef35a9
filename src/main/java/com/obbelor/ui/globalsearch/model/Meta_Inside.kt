/*
 * Holds the nested meta of a result section, a single nullable total, and makes it Parcelable with
 * a presence flag before the value.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Meta_Inside (
        @SerializedName("total") val total: Int?
) : Parcelable  {
        // The value is preceded by a presence flag (1 = present, 0 = null)
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() else null) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The flag keeps a total of 0 apart from a missing total: 0 writes 1 then 0, null
                // writes only 0, and the constructor reads the second int only when the flag is
                // nonzero.
                if (total != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(total)
                } else {
                        parcel.writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Meta_Inside> {
                override fun createFromParcel(parcel: Parcel): Meta_Inside {
                        return Meta_Inside(parcel)
                }

                override fun newArray(size: Int): Array<Meta_Inside?> {
                        return arrayOfNulls(size)
                }
        }
}
