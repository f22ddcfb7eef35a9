/*
 * Holds one comment author's id, name, verification flag and two timestamp strings, filled by Gson
 * from the JSON keys in @SerializedName and passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must walk the fields in the same order: id, username,
 * verified byte, createdAt, updatedAt.
 */
package com.obbelor.model.story.trending;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comments_Author implements Parcelable {

    @SerializedName("obbelor_id")
    @Expose
    private String obbelorId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    protected Comments_Author(Parcel in) {
        obbelorId = in.readString();
        username = in.readString();
        // The byte is a tri-state code written by writeToParcel: 0 means null, 1 true, 2 false;
        // any other nonzero byte also reads back as false, since only 1 yields true.
        byte tmpIsVerified = in.readByte();
        isVerified = tmpIsVerified == 0 ? null : tmpIsVerified == 1;
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays of this type when
     * reading them from a Parcel.
     */
    public static final Creator<Comments_Author> CREATOR = new Creator<Comments_Author>() {
        @Override
        public Comments_Author createFromParcel(Parcel in) {
            return new Comments_Author(in);
        }

        @Override
        public Comments_Author[] newArray(int size) {
            return new Comments_Author[size];
        }
    };

    public String getObbelorId() {
        return obbelorId;
    }

    public void setObbelorId(String obbelorId) {
        this.obbelorId = obbelorId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(obbelorId);
        dest.writeString(username);
        // For example isVerified == Boolean.FALSE writes 2, which the constructor turns back into
        // false rather than null, so an unknown verification state stays distinct from an
        // unverified one.
        dest.writeByte((byte) (isVerified == null ? 0 : isVerified ? 1 : 2));
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
