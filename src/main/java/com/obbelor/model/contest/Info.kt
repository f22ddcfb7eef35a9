/*
 * Holds a user's email, numeric id, obbelor id and username from Gson, made Parcelable. Only the
 * Int id needs a presence flag; the strings are written directly. CREATOR reads the fields in the
 * order writeToParcel wrote them.
 */
package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Info(

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("obbelor_id")
	val obbelorId: String?,

	@field:SerializedName("username")
	val username: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(email)
		if (id != null) {
			parcel.writeInt(1)
			parcel.writeInt(id)
		} else parcel.writeInt(0)
		parcel.writeString(obbelorId)
		parcel.writeString(username)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Info> {
		override fun createFromParcel(parcel: Parcel): Info {
			// Kotlin evaluates the arguments left to right, so these reads follow the write order,
			// and the id flag is read just before the id itself.
			return Info(
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Info?> {
			return arrayOfNulls(size)
		}
	}
}
