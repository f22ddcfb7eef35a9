/*
 * Carries one contest's details, mapped from JSON keys by Gson's @SerializedName, and lets them
 * pass between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so any change to one
 * must be matched in the other. Nullable booleans and lists get an int presence flag before their
 * value. Each element of a Language, Sponsor or SubmissionType list gets its own flag. Strings and
 * Any values rely on Parcel's built-in null encoding.
 */
package com.obbelor.model.contest.contestdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbelor.model.contest.Language
import com.obbelor.model.contest.SubmissionType

/**
 * Every property is nullable, so a missing field shows up as null and is never a default value;
 * callers must null-check each one.
 */
data class ContestDetails(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("banner_small")
    val bannerSmall: String?,
    @SerializedName("categories")
    val categories: List<Any?>?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("data")
    val `data`: List<Data>?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("has_data")
    val hasData: Boolean?,
    @SerializedName("has_requirements")
    val hasRequirements: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("languages")
    val languages: List<Language?>?,
    @SerializedName("parent")
    val parent: Any?,
    @SerializedName("participation_email_template")
    val participationEmailTemplate: String?,
    @SerializedName("pre_show_terms_and_condition")
    val preShowTermsAndCondition: Boolean?,
    @SerializedName("prizes")
    val prizes: List<Any?>?,
    @SerializedName("send_participation_email")
    val sendParticipationEmail: Boolean?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("sponsors")
    val sponsors: List<Sponsor?>?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("submission_type")
    val submissionType: List<SubmissionType?>?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("winner")
    val winner: Any?,
    @SerializedName("first_requirement")
    val firstRequirement: Any?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContestDetails> = Creator()
    }

    // Rebuilds a ContestDetails by consuming the parcel in exactly the sequence writeToParcel
    // produced; reading one value too many or too few shifts every later field.
    class Creator : Parcelable.Creator<ContestDetails> {
        // Every nullable value is preceded by a presence flag; lists then carry their size.
        override fun createFromParcel(source: Parcel): ContestDetails {
            val alias = source.readString()
            val banner = source.readString()
            val bannerSmall = source.readString()
            
            // A flag of 0 means the list was null and no size follows, so the size read must stay
            // inside this branch.
            val categoriesExists = source.readInt() != 0
            val categories = if (categoriesExists) {
                // List(n) runs the lambda n times in order, so each call consumes the next
                // element; for example, flag 1 and size 2 are followed by two writeValue entries.
                List(source.readInt()) { source.readValue(Any::class.java.classLoader) }
            } else null
            
            val contentType = source.readString()
            val createdAt = source.readString()
            
            val dataExists = source.readInt() != 0
            val data = if (dataExists) {
                // Data elements have no per-element flag, matching the writer, so a Data list
                // cannot hold nulls.
                List(source.readInt()) { Data.CREATOR.createFromParcel(source) }
            } else null
            
            val endDate = source.readString()
            
            val hasDataExists = source.readInt() != 0
            // A Boolean? takes two ints when present and one when null: false is written as 1,0,
            // true as 1,1 and null as just 0.
            val hasData = if (hasDataExists) source.readInt() != 0 else null
            
            val hasRequirementsExists = source.readInt() != 0
            val hasRequirements = if (hasRequirementsExists) source.readInt() != 0 else null
            
            val id = source.readString()
            
            val languagesExists = source.readInt() != 0
            val languages = if (languagesExists) {
                List(source.readInt()) {
                    // Each element is preceded by its own flag, so a null entry inside the list
                    // survives the round trip as null.
                    if (source.readInt() != 0) Language.CREATOR.createFromParcel(source) else null
                }
            } else null
            
            // No presence flag here, because writeValue records a type tag that already covers
            // null.
            val parent = source.readValue(Any::class.java.classLoader)
            val participationEmailTemplate = source.readString()
            
            val preShowTermsExists = source.readInt() != 0
            val preShowTermsAndCondition = if (preShowTermsExists) source.readInt() != 0 else null
            
            val prizesExists = source.readInt() != 0
            val prizes = if (prizesExists) {
                // Elements come back only as the types Parcel.writeValue knows how to tag, so
                // prizes and categories must hold such values to be written at all.
                List(source.readInt()) { source.readValue(Any::class.java.classLoader) }
            } else null
            
            val sendEmailExists = source.readInt() != 0
            val sendParticipationEmail = if (sendEmailExists) source.readInt() != 0 else null
            
            val slug = source.readString()
            
            val sponsorsExists = source.readInt() != 0
            val sponsors = if (sponsorsExists) {
                List(source.readInt()) {
                    if (source.readInt() != 0) Sponsor.CREATOR.createFromParcel(source) else null
                }
            } else null
            
            val startDate = source.readString()
            val status = source.readString()
            
            val submissionTypeExists = source.readInt() != 0
            val submissionType = if (submissionTypeExists) {
                List(source.readInt()) {
                    if (source.readInt() != 0) SubmissionType.CREATOR.createFromParcel(source) else null
                }
            } else null
            
            val thumbnail = source.readString()
            val title = source.readString()
            val updatedAt = source.readString()
            val winner = source.readValue(Any::class.java.classLoader)
            val firstRequirement = source.readValue(Any::class.java.classLoader)
            
            // Arguments are positional and must follow the constructor's parameter order; several
            // neighbours share a type, so a swap would still compile.
            return ContestDetails(
                alias,
                banner,
                bannerSmall,
                categories,
                contentType,
                createdAt,
                data,
                endDate,
                hasData,
                hasRequirements,
                id,
                languages,
                parent,
                participationEmailTemplate,
                preShowTermsAndCondition,
                prizes,
                sendParticipationEmail,
                slug,
                sponsors,
                startDate,
                status,
                submissionType,
                thumbnail,
                title,
                updatedAt,
                winner,
                firstRequirement
            )
        }

        /**
         * Required by Parcelable.Creator to allocate typed arrays; the slots start null.
         */
        override fun newArray(size: Int): Array<ContestDetails?> = arrayOfNulls(size)
    }

    // 0 declares that no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Any field added, removed or reordered here needs the same change in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alias)
        dest.writeString(banner)
        dest.writeString(bannerSmall)
        // The flag is written even when the list is empty, so an empty list (1,0) stays distinct
        // from null (0).
        dest.writeInt(if (categories != null) 1 else 0)
        if (categories != null) {
            dest.writeInt(categories.size)
            categories.forEach { dest.writeValue(it) }
        }
        dest.writeString(contentType)
        dest.writeString(createdAt)
        dest.writeInt(if (data != null) 1 else 0)
        if (data != null) {
            dest.writeInt(data.size)
            // Nested objects write themselves inline into the same parcel, and their fields land
            // between the size and the next top-level field.
            data.forEach { it.writeToParcel(dest, 0) }
        }
        dest.writeString(endDate)
        dest.writeInt(if (hasData != null) 1 else 0)
        if (hasData != null) {
            // Written only when the flag is 1, matching the conditional read in createFromParcel.
            dest.writeInt(if (hasData) 1 else 0)
        }
        dest.writeInt(if (hasRequirements != null) 1 else 0)
        if (hasRequirements != null) {
            dest.writeInt(if (hasRequirements) 1 else 0)
        }
        dest.writeString(id)
        dest.writeInt(if (languages != null) 1 else 0)
        if (languages != null) {
            dest.writeInt(languages.size)
            languages.forEach { 
                // A null element writes only this 0; the safe call on the next line then writes
                // nothing.
                dest.writeInt(if (it != null) 1 else 0)
                it?.writeToParcel(dest, 0)
            }
        }
        // writeValue accepts null and records it, so parent, winner and firstRequirement need no
        // separate flag.
        dest.writeValue(parent)
        dest.writeString(participationEmailTemplate)
        dest.writeInt(if (preShowTermsAndCondition != null) 1 else 0)
        if (preShowTermsAndCondition != null) {
            dest.writeInt(if (preShowTermsAndCondition) 1 else 0)
        }
        dest.writeInt(if (prizes != null) 1 else 0)
        if (prizes != null) {
            dest.writeInt(prizes.size)
            prizes.forEach { dest.writeValue(it) }
        }
        dest.writeInt(if (sendParticipationEmail != null) 1 else 0)
        if (sendParticipationEmail != null) {
            dest.writeInt(if (sendParticipationEmail) 1 else 0)
        }
        dest.writeString(slug)
        dest.writeInt(if (sponsors != null) 1 else 0)
        if (sponsors != null) {
            dest.writeInt(sponsors.size)
            sponsors.forEach { 
                dest.writeInt(if (it != null) 1 else 0)
                it?.writeToParcel(dest, 0)
            }
        }
        dest.writeString(startDate)
        dest.writeString(status)
        // submissionType is a list despite its singular name, and it is encoded like languages and
        // sponsors.
        dest.writeInt(if (submissionType != null) 1 else 0)
        if (submissionType != null) {
            dest.writeInt(submissionType.size)
            submissionType.forEach { 
                dest.writeInt(if (it != null) 1 else 0)
                it?.writeToParcel(dest, 0)
            }
        }
        dest.writeString(thumbnail)
        dest.writeString(title)
        dest.writeString(updatedAt)
        dest.writeValue(winner)
        // This is the last value read back by createFromParcel, so new fields appended after it
        // must also be read after firstRequirement.
        dest.writeValue(firstRequirement)
    }
}
