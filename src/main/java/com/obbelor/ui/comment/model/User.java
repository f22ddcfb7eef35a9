/*
 * Holds user data that Gson fills from the JSON keys username, obbelor_id, profile_pic and
 * has_profile_pic. The class is also Parcelable so it can be passed between Android components.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order: id,
 * username, picture, then the profile-picture flag.
 */
package com.obbelor.ui.comment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User implements Parcelable
{


    /**
     * Parcel readers use this to rebuild User objects. newArray only allocates the array, so every
     * slot starts out null.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("obbelor_id")
    @Expose
    private String obbelor_id;
    @SerializedName("profile_pic")
    @Expose
    private Profile_Pic profilePic;
    @SerializedName("has_profile_pic")
    @Expose
    private Boolean has_profile_pic;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two reads would shift
     * values into the wrong fields; swapping the first two, for example, would put the username
     * into obbelor_id.
     */
    protected User(Parcel in) {
        this.obbelor_id = in.readString();
        this.username = in.readString();
        this.profilePic = in.readParcelable(Profile_Pic.class.getClassLoader());
        byte has_profile_picByte = in.readByte();
        // Decodes the three-state flag: 0 gives null, 1 gives true, and any other byte gives
        // false, including the 2 written for false.
        this.has_profile_pic = has_profile_picByte==0?null:has_profile_picByte==1;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getObbelor_id() {
        return obbelor_id;
    }

    public void setObbelor_id(String obbelor_id) {
        this.obbelor_id = obbelor_id;
    }

    public Profile_Pic getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(Profile_Pic profilePic) {
        this.profilePic = profilePic;
    }

    public Boolean getHas_profile_pic() {
        return has_profile_pic;
    }

    public void setHas_profile_pic(Boolean has_profile_pic) {
        this.has_profile_pic = has_profile_pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.obbelor_id);
        dest.writeString(this.username);
        dest.writeParcelable(this.profilePic, flags);
        // Encodes the nullable Boolean as one byte: null is 0, true is 1 and false is 2. This lets
        // the reader tell a missing flag apart from false.
        dest.writeByte((byte) (this.has_profile_pic == null ? 0 : this.has_profile_pic ? 1 : 2));
    }
}
