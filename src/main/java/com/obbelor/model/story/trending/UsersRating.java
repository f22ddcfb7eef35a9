/*
 * Holds the viewer's scores for a story's flow, originality and cover design as nullable Integers
 * filled by Gson, left null when the key is absent or null. It parcels each score as a presence
 * byte plus an int only when present, and reading and writing must keep the order flow,
 * originality, coverDesign.
 */
package com.obbelor.model.story.trending;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersRating implements Parcelable {


    @SerializedName("flow")
    @Expose
    private Integer flow;
    @SerializedName("originality")
    @Expose
    private Integer originality;
    @SerializedName("cover_design")
    @Expose
    private Integer coverDesign;


    protected UsersRating(Parcel in) {
        // Byte 0 marks a missing score with no int after it; any nonzero byte means an int
        // follows, so the reader must consume it to stay aligned with the next field.
        if (in.readByte() == 0) {
            flow = null;
        } else {
            flow = in.readInt();
        }
        if (in.readByte() == 0) {
            originality = null;
        } else {
            originality = in.readInt();
        }
        if (in.readByte() == 0) {
            coverDesign = null;
        } else {
            coverDesign = in.readInt();
        }
    }

    public static final Creator<UsersRating> CREATOR = new Creator<UsersRating>() {
        @Override
        public UsersRating createFromParcel(Parcel in) {
            return new UsersRating(in);
        }

        @Override
        public UsersRating[] newArray(int size) {
            return new UsersRating[size];
        }
    };

    public Integer getFlow() {
        return flow;
    }

    public void setFlow(Integer flow) {
        this.flow = flow;
    }

    public Integer getOriginality() {
        return originality;
    }

    public void setOriginality(Integer originality) {
        this.originality = originality;
    }

    public Integer getCoverDesign() {
        return coverDesign;
    }

    public void setCoverDesign(Integer coverDesign) {
        this.coverDesign = coverDesign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example flow null, originality 4, coverDesign 5 writes 0, then 1 and 4, then 1 and
        // 5: five values in all.
        if (flow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flow);
        }
        if (originality == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(originality);
        }
        if (coverDesign == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(coverDesign);
        }
    }
}
