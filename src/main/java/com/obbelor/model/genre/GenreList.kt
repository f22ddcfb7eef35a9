package com.obbelor.model.genre

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbelor.model.Genre

/**
 * The genres a writer may pick from (the genre_list answer). Parcelable, as GenreSelectionFragment
 * gets it through its arguments.
 */
data class GenreList(
    @SerializedName("data")
    val genreList: List<Genre>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(genreList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenreList> {
        override fun createFromParcel(parcel: Parcel): GenreList {
            return GenreList(parcel.createTypedArrayList(Genre.CREATOR) ?: arrayListOf())
        }

        override fun newArray(size: Int): Array<GenreList?> {
            return arrayOfNulls(size)
        }
    }
}
