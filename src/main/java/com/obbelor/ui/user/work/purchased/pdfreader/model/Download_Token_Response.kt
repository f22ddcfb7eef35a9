/*
 * Gson-mapped reply that keeps status, token and expires as nullable raw strings, and is
 * Parcelable so it can be handed between Android components.
 */
package com.obbelor.ui.user.work.purchased.pdfreader.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Download_Token_Response(@SerializedName("status") val status: String?, @SerializedName("token") val token: String?, @SerializedName("expires") val expires: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(status)
        writeString(token)
        writeString(expires)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Download_Token_Response> = object : Parcelable.Creator<Download_Token_Response> {
            // Reads the three strings in the order writeToParcel wrote them: status, then token,
            // then expires. Changing the order on either side would silently swap the fields.
            override fun createFromParcel(source: Parcel): Download_Token_Response = Download_Token_Response(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<Download_Token_Response?> = arrayOfNulls(size)
        }
    }
}
