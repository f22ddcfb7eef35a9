/*
 * A SubmissionType is parcelled as a 1/0 flag, then the id when present, then redirectionUrl, then
 * title. CREATOR reads the fields in that order.
 */
package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A kind of work a contest takes; title is "story", "poem", "quote" or "audio".
 */
data class SubmissionType(

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("redirection_url")
	val redirectionUrl: String?,

	@field:SerializedName("title")
	val title: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id != null) {
			parcel.writeInt(1)
			parcel.writeInt(id)
		} else parcel.writeInt(0)
		parcel.writeString(redirectionUrl)
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SubmissionType> {
		override fun createFromParcel(parcel: Parcel): SubmissionType {
			// The two strings come back by position only. Swapping redirectionUrl and title in one
			// method but not the other would silently exchange their values.
			return SubmissionType(
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SubmissionType?> {
			return arrayOfNulls(size)
		}
	}
}
