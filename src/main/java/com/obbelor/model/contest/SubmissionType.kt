package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A kind of work a contest takes; its title is "story", "poem", "quote" or "audio".
 */
data class SubmissionType(

	@field:SerializedName("title")
	val title: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SubmissionType> {
		override fun createFromParcel(parcel: Parcel): SubmissionType {
			return SubmissionType(parcel.readString())
		}

		override fun newArray(size: Int): Array<SubmissionType?> {
			return arrayOfNulls(size)
		}
	}
}
