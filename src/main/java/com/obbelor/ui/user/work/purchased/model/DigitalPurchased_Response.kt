/*
 * Top-level purchases API response: a status code, an optional message, the Data payload and Meta.
 * It is parceled field by field. Data and Meta are written inline into the same Parcel, so their
 * creators read straight from that stream.
 */
package com.obbelor.ui.user.work.purchased.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalPurchased_Response (
	@SerializedName("status")
	val status: Int,
	@SerializedName("message")
	val message: String?,
	@SerializedName("data")
	val data: Data,
	@SerializedName("meta")
	val meta: Meta
):Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(status)
		parcel.writeString(message)
		data.writeToParcel(parcel, 0)
		meta.writeToParcel(parcel, 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DigitalPurchased_Response> {
		/**
		 * Fields must be read in exactly the order writeToParcel wrote them: int, nullable string,
		 * Data, then Meta.
		 */
		override fun createFromParcel(parcel: Parcel): DigitalPurchased_Response {
			return DigitalPurchased_Response(
				parcel.readInt(),
				parcel.readString(),
				Data.CREATOR.createFromParcel(parcel),
				Meta.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<DigitalPurchased_Response?> {
			return arrayOfNulls(size)
		}
	}
}
