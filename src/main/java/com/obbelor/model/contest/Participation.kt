/*
 * Participation and Latest flatten into one Parcel by hand. Each nullable value is preceded by a
 * 1/0 flag, and the list is preceded by its size. Each Latest then writes its own flag and Info
 * inline. Each class's CREATOR reads that same sequence back, so writers and readers must change
 * in step.
 */
package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * How many have taken part in a contest, and the latest participants (newest first).
 */
data class Participation(

	@field:SerializedName("count")
	val count: Int?,

	@field:SerializedName("latest")
	val latest: List<Latest>?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (count != null) {
			parcel.writeInt(1)
			parcel.writeInt(count)
		} else parcel.writeInt(0)
		if (latest != null) {
			parcel.writeInt(1)
			parcel.writeInt(latest.size)
			// Each entry is written inline, with no class name, so the reader has to call
			// Latest.createFromParcel directly.
			latest.forEach { it.writeToParcel(parcel, 0) }
		} else parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Participation> {
		override fun createFromParcel(parcel: Parcel): Participation {
			val count = if (parcel.readInt() != 0) parcel.readInt() else null
			val latest = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				ArrayList<Latest>(size).apply {
					// The loop runs size times; a size of 3 reads three entries. A size of 0 gives
					// an empty list, not null.
					for (i in size downTo 1) {
						add(Latest.createFromParcel(parcel))
					}
				}
			} else null
			return Participation(count, latest)
		}

		override fun newArray(size: Int): Array<Participation?> {
			return arrayOfNulls(size)
		}
	}
}

/**
 * One recent participant of a contest.
 */
data class Latest(

	@field:SerializedName("info")
	val info: Info?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (info != null) {
			parcel.writeInt(1)
			// Info is written inline after the flag and read back by Info.createFromParcel in the
			// CREATOR below.
			info.writeToParcel(parcel, 0)
		} else parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Latest> {
		override fun createFromParcel(parcel: Parcel): Latest {
			return Latest(if (parcel.readInt() != 0) Info.createFromParcel(parcel) else null)
		}

		override fun newArray(size: Int): Array<Latest?> {
			return arrayOfNulls(size)
		}
	}
}
