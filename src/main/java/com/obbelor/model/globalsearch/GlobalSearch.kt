/*
 * Holds a search result that Gson maps from JSON: lists of audio Content, quotes and users, poem
 * and story Contents, several counts, a max score and a Total, all nullable. In the Parcel format
 * each field starts with an int flag, 1 when present and 0 when null. Present lists then add their
 * size, followed by each element's own parcel data. The secondary constructor reads fields in
 * exactly the order writeToParcel writes them, so any added or reordered field must change both
 * places together.
 */
package com.obbelor.model.globalsearch

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.globalsearch.model.Contents
import com.obbelor.ui.globalsearch.model.Quote
import com.obbelor.ui.globalsearch.model.User

data class GlobalSearch(
    @SerializedName("audio") val audios: List<Content>?,
    @SerializedName("batch_size") val batchSize: Int?,
    @SerializedName("found") val found: Int?,
    @SerializedName("max_score") val maxScore: Double?,
    @SerializedName("poem") val poems: Contents?,
    @SerializedName("poems_found") val poemsFound: Int?,
    @SerializedName("quote") val quotes: List<Quote>?,
    @SerializedName("story") val stories: Contents?,
    @SerializedName("stories_found") val storiesFound: Int?,
    @SerializedName("total") val total: Total?,
    @SerializedName("user") val users: List<User>?,
    @SerializedName("users_found") val usersFound: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // A nonzero flag means a list follows. The next int is its size, and each element is
            // rebuilt by Content's creator. For three audio items the stream holds 1, then 3, then
            // three Content records.
            if (readInt() != 0) {
                val items = arrayListOf<Content>()
                // The range bound readInt() runs once, when the range is built, so it consumes
                // only the size int and not one int per loop pass.
                for (i in 0 until readInt()) items.add(Content.CREATOR.createFromParcel(parcel))
                items
            } else null
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) Contents.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.run {
            if (readInt() != 0) {
                val items = arrayListOf<Quote>()
                for (i in 0 until readInt()) items.add(Quote.CREATOR.createFromParcel(parcel) as Quote)
                items
            } else null
        },
        if (parcel.readInt() != 0) Contents.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) Total.CREATOR.createFromParcel(parcel) else null,
        parcel.run {
            if (readInt() != 0) {
                val items = arrayListOf<User>()
                for (i in 0 until readInt()) items.add(User.CREATOR.createFromParcel(parcel) as User)
                items
            } else null
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Each field writes 1 followed by its value, or only 0 when it is null. A null batchSize
     * therefore takes one int, and batchSize 20 takes two ints: 1 and 20.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        audios?.let {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many element records
            // to read.
            parcel.writeInt(it.size)
            it.forEach { content -> content.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        batchSize?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        found?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        maxScore?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // The nested object writes itself directly into the same parcel, after its presence flag.
        poems?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        poemsFound?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        quotes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { quote -> quote.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        stories?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        storiesFound?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Total is handled like poems and stories: a flag, then its own parcel data.
        total?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        users?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { user -> user.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        // usersFound is the last field written and must stay the last field read in the
        // constructor.
        usersFound?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild GlobalSearch from a Parcel by calling the secondary
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<GlobalSearch> {
        override fun createFromParcel(parcel: Parcel): GlobalSearch {
            return GlobalSearch(parcel)
        }

        override fun newArray(size: Int): Array<GlobalSearch?> {
            return arrayOfNulls(size)
        }
    }
}
