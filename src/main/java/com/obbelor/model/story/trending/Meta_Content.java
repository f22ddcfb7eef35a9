/*
 * Holds the likes, comments and views counters for a piece of content, each a nullable Integer
 * filled by Gson from its JSON key. For the Parcel it writes each counter as a presence byte
 * followed, only when present, by the int, and the Parcel constructor reads the same three pairs
 * in the same order: likes, comments, views.
 */
package com.obbelor.model.story.trending;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta_Content implements Parcelable {


    @SerializedName("likes_count")
    @Expose
    public Integer likesCount = null;
    @SerializedName("comments_count")
    @Expose
    private Integer commentsCount;
    @SerializedName("views_count")
    @Expose
    private Integer views_count;

    protected Meta_Content(Parcel in) {
        // A 0 byte means the counter was null and no int follows; any other byte means the next
        // int holds the value.
        if (in.readByte() == 0) {
            likesCount = null;
        } else {
            likesCount = in.readInt();
        }
        if (in.readByte() == 0) {
            commentsCount = null;
        } else {
            commentsCount = in.readInt();
        }
        if (in.readByte() == 0) {
            views_count = null;
        } else {
            views_count = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (likesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // For example likesCount 7 writes byte 1 then int 7, while a null writes just byte 0,
            // so a null and a zero count stay distinct after the round trip.
            dest.writeInt(likesCount);
        }
        if (commentsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentsCount);
        }
        if (views_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(views_count);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Meta_Content> CREATOR = new Creator<Meta_Content>() {
        @Override
        public Meta_Content createFromParcel(Parcel in) {
            return new Meta_Content(in);
        }

        @Override
        public Meta_Content[] newArray(int size) {
            return new Meta_Content[size];
        }
    };

    public Integer getViews_count() {
        return views_count;
    }

    public void setViews_count(Integer views_count) {
        this.views_count = views_count;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }
}
