/*
 * Groups the per-type search results, story, poem, quote, audio and user, and makes them
 * Parcelable. writeToParcel emits a presence flag for each field, followed by that field's own
 * parcel data when present, and the parcel constructor reads the five fields back in the same
 * order, so a field that is added or moved must change both sides together.
 */
package com.obbelor.ui.globalsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("story") val story: Story?,
    @SerializedName("poem") val poem: Story?,
    @SerializedName("quote") val quote: Quote?,
    @SerializedName("audio") val audio: Audio?,
    @SerializedName("user") val user: User?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) Story.CREATOR.createFromParcel(parcel) as Story else null,
            if (parcel.readInt() != 0) Story.CREATOR.createFromParcel(parcel) as Story else null,
            if (parcel.readInt() != 0) Quote.CREATOR.createFromParcel(parcel) as Quote else null,
            if (parcel.readInt() != 0) Audio.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) as User else null) {
    }

    /**
     * With only a story present, the parcel holds 1, the story's data, then 0 four times for poem,
     * quote, audio and user.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (story != null) {
            parcel.writeInt(1)
            story.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Poem results share the Story type, so they are written and read with Story's own parcel
        // code, second in the sequence.
        if (poem != null) {
            parcel.writeInt(1)
            poem.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (quote != null) {
            parcel.writeInt(1)
            quote.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (audio != null) {
            parcel.writeInt(1)
            audio.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
