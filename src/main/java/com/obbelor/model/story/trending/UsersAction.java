/*
 * Records what the current viewer has done with a story: login state, their id, whether they
 * liked, bookmarked or rated it, and their per-category rating, all filled by Gson from the JSON
 * keys. It is carried as a Parcelable, encoding each Boolean as a single byte and nesting
 * UsersRating as its own Parcelable, so the nested rating keeps its own presence-byte format.
 */
package com.obbelor.model.story.trending;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersAction implements Parcelable {

    @SerializedName("is_current_user_logged_in")
    @Expose
    private Boolean isCurrentUserLoggedIn;
    @SerializedName("current_user_id")
    @Expose
    private String currentUserId;
    @SerializedName("has_user_liked")
    @Expose
    private Boolean hasUserLiked;
    @SerializedName("has_user_bookmarked")
    @Expose
    private Boolean hasUserBookmarked;
    @SerializedName("has_user_rated")
    @Expose
    private Boolean hasUserRated;
    @SerializedName("users_rating")
    @Expose
    private UsersRating usersRating;

    /**
     * Order must match writeToParcel exactly: loggedIn byte, currentUserId string, then liked,
     * bookmarked and rated bytes, then the usersRating parcelable. Changing one side alone
     * misreads every later field.
     */
    protected UsersAction(Parcel in) {
        byte tmpIsCurrentUserLoggedIn = in.readByte();
        // Decodes the tri-state byte from writeToParcel: 0 gives null, 1 gives true, and 2 (or any
        // other nonzero byte) gives false, so an unknown login state survives the round trip as
        // null rather than false.
        isCurrentUserLoggedIn = tmpIsCurrentUserLoggedIn == 0 ? null : tmpIsCurrentUserLoggedIn == 1;
        currentUserId = in.readString();
        byte tmpHasUserLiked = in.readByte();
        hasUserLiked = tmpHasUserLiked == 0 ? null : tmpHasUserLiked == 1;
        byte tmpHasUserBookmarked = in.readByte();
        hasUserBookmarked = tmpHasUserBookmarked == 0 ? null : tmpHasUserBookmarked == 1;
        byte tmpHasUserRated = in.readByte();
        hasUserRated = tmpHasUserRated == 0 ? null : tmpHasUserRated == 1;
        // The class loader from UsersRating lets the Parcel resolve the nested class name it
        // wrote; a null usersRating comes back as null.
        usersRating = in.readParcelable(UsersRating.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested ternary maps null to 0, true to 1 and false to 2; for example
        // isCurrentUserLoggedIn == false writes 2, and the constructor reads it back as false.
        dest.writeByte((byte) (isCurrentUserLoggedIn == null ? 0 : isCurrentUserLoggedIn ? 1 : 2));
        dest.writeString(currentUserId);
        dest.writeByte((byte) (hasUserLiked == null ? 0 : hasUserLiked ? 1 : 2));
        dest.writeByte((byte) (hasUserBookmarked == null ? 0 : hasUserBookmarked ? 1 : 2));
        dest.writeByte((byte) (hasUserRated == null ? 0 : hasUserRated ? 1 : 2));
        // Passing flags through lets the nested UsersRating write under the same Parcelable write
        // flags as this object.
        dest.writeParcelable(usersRating, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsersAction> CREATOR = new Creator<UsersAction>() {
        @Override
        public UsersAction createFromParcel(Parcel in) {
            return new UsersAction(in);
        }

        @Override
        public UsersAction[] newArray(int size) {
            return new UsersAction[size];
        }
    };

    public Boolean getIsCurrentUserLoggedIn() {
        return isCurrentUserLoggedIn;
    }

    public void setIsCurrentUserLoggedIn(Boolean isCurrentUserLoggedIn) {
        this.isCurrentUserLoggedIn = isCurrentUserLoggedIn;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public Boolean getHasUserLiked() {
        return hasUserLiked;
    }

    public void setHasUserLiked(Boolean hasUserLiked) {
        this.hasUserLiked = hasUserLiked;
    }

    public Boolean getHasUserBookmarked() {
        return hasUserBookmarked;
    }

    public void setHasUserBookmarked(Boolean hasUserBookmarked) {
        this.hasUserBookmarked = hasUserBookmarked;
    }

    public Boolean getHasUserRated() {
        return hasUserRated;
    }

    public void setHasUserRated(Boolean hasUserRated) {
        this.hasUserRated = hasUserRated;
    }

    public UsersRating getUsersRating() {
        return usersRating;
    }

    public void setUsersRating(UsersRating usersRating) {
        this.usersRating = usersRating;
    }
}
