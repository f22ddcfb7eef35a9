/*
 * Holds a competition's id, title and submission id, which Gson fills from JSON by the serialized
 * names, and passes it between Android components as a Parcelable. In the parcel it is three
 * strings in a fixed order, and the Parcel constructor and writeToParcel must both keep that
 * order.
 */
package com.obbelor.model.publishstoryandpoem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Competition data info
 *
 * @param id <p><ul><li>Competition id</ul></li></p>
 * @param title <p><ul><li>The name of the competition</ul></li></p>
 * @param submission_id <p><ul><li>The submission id</ul></li></p>
 */

data class Competition(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("submission_id")
    val submission_id: String?
): Parcelable{
    /**
     * Reads the strings back in the order writeToParcel writes them: id, title, submission_id. A
     * string written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(submission_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Competition> = object : Parcelable.Creator<Competition> {
            override fun createFromParcel(`in`: Parcel): Competition? {
                return Competition(`in`)
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
