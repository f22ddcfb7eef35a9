/*
 * Gson-annotated request body that carries one nullable product id under the "product_id" key, and
 * is Parcelable so it can be passed between Android components.
 */
package com.obbelor.ui.user.work.purchased.pdfreader.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Download_Token_Body(@SerializedName("product_id") val product_id: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(product_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Download_Token_Body> = object : Parcelable.Creator<Download_Token_Body> {
            // Reads back the single string that writeToParcel wrote, so a null id comes back as
            // null.
            override fun createFromParcel(source: Parcel): Download_Token_Body = Download_Token_Body(source.readString())
            override fun newArray(size: Int): Array<Download_Token_Body?> = arrayOfNulls(size)
        }
    }
}
