/*
 * Wraps the list of contests from a Gson response and makes it Parcelable. writeToParcel writes a
 * presence flag and a count and then has each Contest write itself. CREATOR reads the same layout
 * back by calling Contest's creator once per entry.
 */
package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContestList(

	@field:SerializedName("contests")
	val contests: List<Contest>?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (contests != null) {
			parcel.writeInt(1)
			parcel.writeInt(contests.size)
			contests.forEach {
				// Elements get no per-element flag, because the list type holds non-null contests.
				it.writeToParcel(parcel, 0)
			}
		} else parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ContestList> {
		override fun createFromParcel(parcel: Parcel): ContestList {
			val contests = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				ArrayList<Contest>(size).apply {
					for (i in size downTo 1) {
						// The reader consumes each contest's fields in turn, so every Contest must
						// read exactly what it wrote or all the later entries shift.
						add(Contest.createFromParcel(parcel))
					}
				}
			} else null
			return ContestList(contests)
		}

		override fun newArray(size: Int): Array<ContestList?> {
			return arrayOfNulls(size)
		}
	}
}
