/*
 * A contest information section in a Parcel: two strings, then the Sponsored_Data_Model written
 * through writeParcelable. writeParcelable records the model's class, so Creator can rebuild it
 * with readParcelable and that class's loader.
 */
package com.obbelor.model.contest.contestdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbelor.ui.contest.contestdetail.Sponsored_Data_Model

/**
 * One information section of a contest. type "sponsor_data" carries cells in data.contents,
 * "html_data" an HTML page in data.content; title names the tab.
 */
data class Data(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("data")
    val `data`: Sponsored_Data_Model?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }

    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(source: Parcel): Data {
            val type = source.readString()
            val title = source.readString()
            val data = source.readParcelable<Sponsored_Data_Model>(Sponsored_Data_Model::class.java.classLoader)
            return Data(type, title, data)
        }

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        // A null data writes only a null marker, and readParcelable then returns null for it.
        dest.writeParcelable(data, 0)
    }
}
