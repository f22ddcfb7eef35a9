/*
 * Holds one contest record as Gson reads it from JSON, with every field nullable, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so any field added or
 * moved must change in both places. Lists are written as their size followed by their elements.
 * Nested Language, Participation and SubmissionType objects write themselves into the same parcel
 * and are rebuilt through their own CREATOR objects.
 */
package com.obbelor.model.contest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Contest(

	@field:SerializedName("banner")
	val banner: String?,

	@field:SerializedName("banner_small")
	val bannerSmall: String?,

	@field:SerializedName("categories")
	val categories: List<Any?>?,

	@field:SerializedName("days_left")
	val daysLeft: Int?,

	@field:SerializedName("has_data")
	val hasData: Boolean?,

	@field:SerializedName("has_requirements")
	val hasRequirements: Boolean?,

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("languages")
	val languages: List<Language?>?,

	@field:SerializedName("participation")
	val participation: Participation?,

	@field:SerializedName("pre_show_terms_and_condition")
	val preShowTermsAndCondition: Boolean?,

	@field:SerializedName("slug")
	val slug: String?,

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("submission_type")
	val submissionType: List<SubmissionType?>?,

	@field:SerializedName("thumbnail")
	val thumbnail: String?,

	@field:SerializedName("title")
	val title: String?
) : Parcelable {

	// Nullable values are written with a leading 1/0 flag telling whether the value follows
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Strings need no presence flag because writeString accepts null and readString gives it
		// back.
		parcel.writeString(banner)
		parcel.writeString(bannerSmall)
		if (categories != null) {
			parcel.writeInt(1)
			parcel.writeInt(categories.size)
			// Elements are untyped, so each goes through writeValue, which records its own type
			// tag and can only handle types Parcel knows how to write.
			categories.forEach { parcel.writeValue(it) }
		} else parcel.writeInt(0)
		if (daysLeft != null) {
			parcel.writeInt(1)
			parcel.writeInt(daysLeft)
		} else parcel.writeInt(0)
		if (hasData != null) {
			parcel.writeInt(1)
			// A Boolean takes two ints: hasData = false writes 1 (present) and then 0 (false), and
			// null writes a single 0.
			parcel.writeInt(if (hasData == true) 1 else 0)
		} else parcel.writeInt(0)
		if (hasRequirements != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (hasRequirements == true) 1 else 0)
		} else parcel.writeInt(0)
		parcel.writeString(id)
		if (languages != null) {
			parcel.writeInt(1)
			parcel.writeInt(languages.size)
			languages.forEach {
				if (it != null) {
					parcel.writeInt(1)
					// The nested Language writes its fields inline right after its 1 flag, and the
					// reader must consume exactly as many.
					it.writeToParcel(parcel, 0)
				} else parcel.writeInt(0)
			}
		} else parcel.writeInt(0)
		if (participation != null) {
			parcel.writeInt(1)
			// Participation has no list wrapper, so only the presence flag comes before its
			// fields.
			participation.writeToParcel(parcel, 0)
		} else parcel.writeInt(0)
		if (preShowTermsAndCondition != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (preShowTermsAndCondition == true) 1 else 0)
		} else parcel.writeInt(0)
		parcel.writeString(slug)
		parcel.writeString(status)
		if (submissionType != null) {
			parcel.writeInt(1)
			parcel.writeInt(submissionType.size)
			submissionType.forEach {
				if (it != null) {
					// Each element gets its own flag, so a list like [x, null] is written as 1, 2,
					// 1, x's fields, 0.
					parcel.writeInt(1)
					it.writeToParcel(parcel, 0)
				} else parcel.writeInt(0)
			}
		} else parcel.writeInt(0)
		parcel.writeString(thumbnail)
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
	 * rebuild a Contest.
	 */
	companion object CREATOR : Parcelable.Creator<Contest> {
		override fun createFromParcel(parcel: Parcel): Contest {
			val banner = parcel.readString()
			val bannerSmall = parcel.readString()
			// Mirrors the write side: flag, then size, then that many readValue calls.
			val categories = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				ArrayList<Any?>(size).apply {
					// The loop just runs size times; the counter is not used as an index.
					for (i in size downTo 1) {
						add(parcel.readValue(Any::class.java.classLoader))
					}
				}
			} else null
			val daysLeft = if (parcel.readInt() != 0) parcel.readInt() else null
			// The outer int is the presence flag, and the inner int is turned back into a Boolean
			// by comparing it with 0.
			val hasData = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val hasRequirements = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val id = parcel.readString()
			val languages = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				ArrayList<Language?>(size).apply {
					for (i in size downTo 1) {
						// The per-element flag decides whether to rebuild a Language or add null,
						// which keeps nulls at their original positions.
						add(if (parcel.readInt() != 0) Language.CREATOR.createFromParcel(parcel) else null)
					}
				}
			} else null
			val participation = if (parcel.readInt() != 0) Participation.CREATOR.createFromParcel(parcel) else null
			val preShowTermsAndCondition = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val slug = parcel.readString()
			val status = parcel.readString()
			val submissionType = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				ArrayList<SubmissionType?>(size).apply {
					for (i in size downTo 1) {
						add(if (parcel.readInt() != 0) SubmissionType.CREATOR.createFromParcel(parcel) else null)
					}
				}
			} else null
			val thumbnail = parcel.readString()
			val title = parcel.readString()
			// Arguments follow the constructor's declaration order, which is the same order used
			// for reading.
			return Contest(
				banner,
				bannerSmall,
				categories,
				daysLeft,
				hasData,
				hasRequirements,
				id,
				languages,
				participation,
				preShowTermsAndCondition,
				slug,
				status,
				submissionType,
				thumbnail,
				title
			)
		}

		/**
		 * Gives Android a typed array of empty slots for parcelling arrays of contests.
		 */
		override fun newArray(size: Int): Array<Contest?> {
			return arrayOfNulls(size)
		}
	}
}
