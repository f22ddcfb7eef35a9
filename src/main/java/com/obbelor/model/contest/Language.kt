/*
 * A Language goes into a Parcel as a 1/0 flag, then the id when present, then the title. CREATOR
 * reads them back in the same order.
 */
package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A language a contest accepts, e.g. (1, "english").
 */
data class Language(

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("title")
	val title: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id != null) {
			parcel.writeInt(1)
			parcel.writeInt(id)
		} else parcel.writeInt(0)
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Language> {
		override fun createFromParcel(parcel: Parcel): Language {
			// Left-to-right evaluation reads the flag and id before the title, matching
			// writeToParcel.
			return Language(
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Language?> {
			return arrayOfNulls(size)
		}
	}
}
