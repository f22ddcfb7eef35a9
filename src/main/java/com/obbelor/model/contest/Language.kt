package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A language a contest accepts; callers match on its title.
 */
data class Language(

	@field:SerializedName("title")
	val title: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Language> {
		override fun createFromParcel(parcel: Parcel): Language {
			return Language(parcel.readString())
		}

		override fun newArray(size: Int): Array<Language?> {
			return arrayOfNulls(size)
		}
	}
}
