/*
 * Holds one piece of styled, positioned text: its value, font family and size, bold and italic
 * flags, angle, separate A, R, G and B colour channels, and x/y position. Gson maps it to JSON
 * through the SerializedName keys. It crosses Android component boundaries through hand-written
 * Parcelable code, where writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order.
 */
package com.obbelor.model.publishstoryandpoem

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Text(
    @SerializedName("angle")
    val angle: Int?,
    @SerializedName("colorA")
    val colorA: Int?,
    @SerializedName("colorB")
    val colorB: Int?,
    @SerializedName("colorG")
    val colorG: Int?,
    @SerializedName("colorR")
    val colorR: Int?,
    @SerializedName("fontFamily")
    val fontFamily: String?,
    @SerializedName("fontSize")
    val fontSize: Int?,
    @SerializedName("isBold")
    val isBold: Boolean?,
    @SerializedName("isItalic")
    val isItalic: Boolean?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("xPos")
    val xPos: Double?,
    @SerializedName("yPos")
    val yPos: Double?
) : Parcelable {

    // Each nullable non-string value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, angle = 45 writes 1 then 45, while a null angle writes only 0, so the
        // reader consumes no value int.
        if(angle != null) {
            parcel.writeInt(1)
            parcel.writeInt(angle)
        } else {
            parcel.writeInt(0)
        }
        if(colorA != null) {
            parcel.writeInt(1)
            parcel.writeInt(colorA)
        } else {
            parcel.writeInt(0)
        }
        if(colorB != null) {
            parcel.writeInt(1)
            parcel.writeInt(colorB)
        } else {
            parcel.writeInt(0)
        }
        if(colorG != null) {
            parcel.writeInt(1)
            parcel.writeInt(colorG)
        } else {
            parcel.writeInt(0)
        }
        if(colorR != null) {
            parcel.writeInt(1)
            parcel.writeInt(colorR)
        } else {
            parcel.writeInt(0)
        }
        // There is no presence flag here because Parcel.writeString accepts null and readString
        // returns it back.
        parcel.writeString(fontFamily)
        if(fontSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(fontSize)
        } else {
            parcel.writeInt(0)
        }
        if(isBold != null) {
            parcel.writeInt(1)
            // Booleans travel as ints, so null, false and true become [0], [1, 0] and [1, 1].
            parcel.writeInt(if (isBold) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if(isItalic != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isItalic) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(value)
        if(xPos != null) {
            parcel.writeInt(1)
            parcel.writeDouble(xPos)
        } else {
            parcel.writeInt(0)
        }
        if(yPos != null) {
            parcel.writeInt(1)
            parcel.writeDouble(yPos)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = object : Parcelable.Creator<Text> {
            // Kotlin evaluates arguments left to right, so each flag is read before its value,
            // matching the write order. Any reordering here or in writeToParcel shifts every later
            // field.
            override fun createFromParcel(parcel: Parcel) : Text {
                return Text(
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readDouble() else null,
                    if(parcel.readInt() != 0) parcel.readDouble() else null
                )
            }

            // Fills the array with nulls; the Parcel code populates the elements afterwards.
            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }
    }
}
