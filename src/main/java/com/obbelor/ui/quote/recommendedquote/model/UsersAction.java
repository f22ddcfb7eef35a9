/*
 * Carries the per-user flags for one item of a JSON response. Gson fills it through the
 * @SerializedName keys, and plain accessors read or replace each value.
 */
package com.obbelor.ui.quote.recommendedquote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersAction {

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives; under default settings a
     * numeric id comes back as a Double.
     */
    @SerializedName("current_user_id")
    @Expose
    private Object currentUserId;
    /**
     * Boolean wrappers stay null when the key is missing, so code must null-check before unboxing,
     * for example with Boolean.TRUE.equals(getHasUserLiked()).
     */
    @SerializedName("has_user_liked")
    @Expose
    private Boolean hasUserLiked;
    @SerializedName("has_user_bookmarked")
    @Expose
    private Boolean hasUserBookmarked;
    @SerializedName("has_user_rated")
    @Expose
    private Boolean hasUserRated;
    /**
     * Same Object typing as currentUserId, so callers must check the runtime type before using a
     * rating.
     */
    @SerializedName("users_rating")
    @Expose
    private Object usersRating;
    @SerializedName("is_current_user_logged_in")
    @Expose
    private Boolean isCurrentUserLoggedIn;

    public Boolean getIsCurrentUserLoggedIn() {
        return isCurrentUserLoggedIn;
    }

    public void setIsCurrentUserLoggedIn(Boolean isCurrentUserLoggedIn) {
        this.isCurrentUserLoggedIn = isCurrentUserLoggedIn;
    }


    public Object getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(Object currentUserId) {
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

    public Object getUsersRating() {
        return usersRating;
    }

    public void setUsersRating(Object usersRating) {
        this.usersRating = usersRating;
    }

}
