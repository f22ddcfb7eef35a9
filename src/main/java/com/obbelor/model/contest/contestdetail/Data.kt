package com.obbelor.model.contest.contestdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbelor.ui.contest.contestdetail.Sponsored_Data_Model_Cell

/**
 * One section of a contest's details. type tells the kind: "html_data" carries an HTML text in
 * data.content, "sponsor_data" a list of sponsor cells in data.contents, "trending_content_data"
 * is shown elsewhere. title names the tab.
 */
data class Data(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("data")
    val `data`: Section?
) : Parcelable {

    data class Section(
        @SerializedName("content")
        val content: String?,
        @SerializedName("contents")
        val contents: List<Sponsored_Data_Model_Cell>?
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }

    // Reads what writeToParcel wrote, in the same order.
    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(source: Parcel): Data {
            val type = source.readString()
            val title = source.readString()
            val section = if (source.readInt() != 0) {
                val content = source.readString()
                // readValue rebuilds each cell from the type tag writeValue put before it.
                val contents = if (source.readInt() != 0) {
                    List(source.readInt()) { source.readValue(Data::class.java.classLoader) as Sponsored_Data_Model_Cell }
                } else null
                Section(content, contents)
            } else null
            return Data(type, title, section)
        }

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // A 1/0 presence flag goes before the section and before its list; the list also carries its
    // size. Cells go through writeValue, so they must be a type Parcel can write.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeInt(if (data != null) 1 else 0)
        if (data != null) {
            dest.writeString(data.content)
            dest.writeInt(if (data.contents != null) 1 else 0)
            if (data.contents != null) {
                dest.writeInt(data.contents.size)
                data.contents.forEach { dest.writeValue(it) }
            }
        }
    }
}
