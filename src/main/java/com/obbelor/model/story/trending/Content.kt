/*
 * Models one story item that Gson fills from JSON, with each key named in @SerializedName, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel stores values one
 * after another with no field names. Booleans are stored as 0/1 ints. The nullable Int, the Author
 * and the Parcelable lists each carry an int presence flag before their data. The companion's
 * private helpers write and read those lists, and both parcel methods call them.
 */
package com.obbelor.model.story.trending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.obbelor.model.Author
import com.obbelor.model.globalsearch.Cover

/**
 * The var properties likeCount, isPlaying, isLikedByUser, isBookMarkedByUser, meta, language
 * fields and src can change after decoding. Any change made before writeToParcel is carried into
 * the copy rebuilt from the Parcel.
 */
data class Content(
    @SerializedName("anonymous_flag")
    val anonymousFlag: Boolean,
    @SerializedName("author_followers_count")
    val authorFollowersCount: Int,
    @SerializedName("author_following_count")
    val authorFollowingCount: Int,
    @SerializedName("author_name")
    val authorName: String?,
    @SerializedName("author_user_id")
    val authorUserId: String?,
    @SerializedName("calculated_rank")
    val calculatedRank: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("content")
    val content: String?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("content_rating")
    val contentRating: ContentRating?,
    @SerializedName("contest_id")
    val contestId: String?,
    @JsonAdapter(GuidAdapterFactory::class)
    @SerializedName("cover")
    val cover: Cover?,
    @SerializedName("banner_small")
    val banner_small: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("editor_rating")
    val editorRating: Int,
    @SerializedName("genre")
    val genre: List<String>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_content_deleted")
    val isContentDeleted: Boolean,
    @SerializedName("like_count")
    var likeCount: Int,
    @SerializedName("like_details")
    val likeDetails: List<LikeDetail>?,
    @SerializedName("migration_check_flag")
    val migrationCheckFlag: Boolean,
    @SerializedName("postgres_link")
    val postgresLink: String?,
    @SerializedName("promo_msg")
    val promoMsg: String?,
    @SerializedName("publish_date")
    val publishDate: String?,
    @SerializedName("published_date")
    val publishedDate: String?,
    @SerializedName("permalink")
    val permalink: String?,
    @SerializedName("ranks")
    val ranks: Ranks?,
    @SerializedName("read_count")
    val readCount: Int,
    @SerializedName("read_details")
    val readDetails: List<ReadDetail>?,
    @SerializedName("read_time")
    val readTime: Int,
    @SerializedName("share_count")
    val shareCount: Int,
    @SerializedName("share_details")
    val shareDetails: ShareDetails?,
    @SerializedName("slug_field")
    val slugField: String?,
    @SerializedName("submit_date")
    val submitDate: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("subhead")
    val subHead: String?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("meta")
    var meta: Meta?,
    @SerializedName("language")
    var langage: String?,
    @SerializedName("language_id")
    var language_id: Int?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("recent_comments")
    val recent_comments: List<RecentComment>?,
    @SerializedName("comments")
    val comments: List<RecentComment>?,
    val cover_image_url: String?,
    val duration: Int,
    val writer_name: String?,
    val written_by: String?,
    val user_id: String?,
    @SerializedName("quote_text")
    val quote_text: String?,
    @SerializedName("quote_img")
    val quote_img: String?,
    @SerializedName("author")
    val author: Author?,
    val audio_file: String?,
    var isPlaying : Boolean,
    var isLikedByUser : Boolean,
    var isBookMarkedByUser : Boolean,
    @SerializedName("src")
    var src : String?
):Parcelable {
    // Rebuilds a Content by reading values in exactly the order writeToParcel wrote them, so each
    // argument matches one write call. Nested Parcelables are read with Content's class loader.
    // Author is read through Author.CREATOR after its flag, because writeToParcel stores it
    // without a class name. For language_id, a flag of 0 gives null and no further int is read, so
    // the next readString still lines up with type.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Content::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(Content::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        readParcelableList<LikeDetail>(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Content::class.java.classLoader),
        parcel.readInt(),
        readParcelableList<ReadDetail>(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(Content::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Content::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        readParcelableList<RecentComment>(parcel),
        readParcelableList<RecentComment>(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Author.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    // The order of these writes sets the Parcel layout. Moving, adding or removing a line here
    // needs the same change at the same position in the Parcel constructor, or every value after
    // it is read into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (anonymousFlag) 1 else 0)
        parcel.writeInt(authorFollowersCount)
        parcel.writeInt(authorFollowingCount)
        parcel.writeString(authorName)
        parcel.writeString(authorUserId)
        parcel.writeInt(calculatedRank)
        parcel.writeInt(commentCount)
        parcel.writeString(content)
        parcel.writeString(contentId)
        // writeParcelable stores the object's class name before its data and handles null. This
        // lets the constructor's readParcelable return either the object or null.
        parcel.writeParcelable(contentRating, flags)
        parcel.writeString(contestId)
        parcel.writeParcelable(cover, flags)
        parcel.writeString(banner_small)
        parcel.writeString(createdAt)
        parcel.writeInt(editorRating)
        // writeStringList also accepts null, and createStringArrayList on the reading side returns
        // null in that case, so genre and tags keep their null state.
        parcel.writeStringList(genre)
        parcel.writeString(id)
        parcel.writeInt(if (isContentDeleted) 1 else 0)
        parcel.writeInt(likeCount)
        writeParcelableList(parcel, likeDetails, flags)
        parcel.writeInt(if (migrationCheckFlag) 1 else 0)
        parcel.writeString(postgresLink)
        parcel.writeString(promoMsg)
        parcel.writeString(publishDate)
        parcel.writeString(publishedDate)
        parcel.writeString(permalink)
        parcel.writeParcelable(ranks, flags)
        parcel.writeInt(readCount)
        writeParcelableList(parcel, readDetails, flags)
        parcel.writeInt(readTime)
        parcel.writeInt(shareCount)
        parcel.writeParcelable(shareDetails, flags)
        parcel.writeString(slugField)
        parcel.writeString(submitDate)
        parcel.writeStringList(tags)
        parcel.writeString(title)
        parcel.writeString(updatedAt)
        parcel.writeInt(v)
        parcel.writeInt(viewCount)
        parcel.writeString(subHead)
        parcel.writeString(summary)
        parcel.writeParcelable(meta, flags)
        parcel.writeString(langage)
        // language_id is a var, so Kotlin cannot smart-cast it after a null check. Copying it into
        // a local val lets writeInt take a non-null Int.
        val languageId = language_id
        // Example: language_id = 5 writes 1 then 5, and null writes only 0. The reader checks the
        // first int before reading a second one.
        if (languageId != null) {
            parcel.writeInt(1)
            parcel.writeInt(languageId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        writeParcelableList(parcel, recent_comments, flags)
        writeParcelableList(parcel, comments, flags)
        parcel.writeString(cover_image_url)
        parcel.writeInt(duration)
        parcel.writeString(writer_name)
        parcel.writeString(written_by)
        parcel.writeString(user_id)
        parcel.writeString(quote_text)
        parcel.writeString(quote_img)
        // author is written with its own writeToParcel and no class name. The reader must
        // therefore call Author.CREATOR directly and not readParcelable.
        if (author != null) {
            parcel.writeInt(1)
            author.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(audio_file)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeInt(if (isLikedByUser) 1 else 0)
        parcel.writeInt(if (isBookMarkedByUser) 1 else 0)
        parcel.writeString(src)
    }

    // Returns 0 because none of the fields hold file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR is exposed as a static CREATOR field on Content, which is
    // where Android looks when it rebuilds the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        /**
         * Used by the Parcel framework to make typed arrays of Content; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }

        // Lists are stored as a presence flag, then the size, then each item
        private fun writeParcelableList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
            // Example: a list of three LikeDetail items writes 1, 3, then three
            // class-name-plus-data records. A null list writes only 0. An empty list writes 1, 0,
            // so null and empty stay distinct.
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    parcel.writeParcelable(item, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Counterpart of writeParcelableList; callers choose T by the element type of the field
         * being rebuilt.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Parcelable> readParcelableList(parcel: Parcel): ArrayList<T>? {
            // A 0 flag means the list was null. The method returns before reading a size, matching
            // the single int written for null.
            if (parcel.readInt() == 0) {
                return null
            }
            // The size is counted down to zero, so exactly the number of items written is consumed
            // and the next field's value is left unread.
            var size = parcel.readInt()
            val list = ArrayList<T>(size)
            while (size != 0) {
                // readParcelable finds the item's class from the name writeParcelable stored. The
                // cast to T is unchecked, so a mismatched type is not caught here and only fails
                // later, when an element is used as T.
                list.add(parcel.readParcelable<T>(Content::class.java.classLoader) as T)
                size--
            }
            return list
        }
    }
}
