/*
 * Holds the like, comment and view counts of one item as Gson maps them from the server's counter
 * keys. Setters let callers change a count in place.
 */
package com.obbelor.ui.quote.recommendedquote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The counters of one item, as returned by the server. A missing key leaves null.
 */
public class Contents_Meta_Content {

    /**
     * These are Integer rather than int, so an absent key stays null instead of 0; callers must
     * check for null before unboxing.
     */
    @SerializedName("likes_count")
    @Expose
    private Integer likesCount;
    @SerializedName("comments_count")
    @Expose
    private Integer commentsCount;
    @SerializedName("views_count")
    @Expose
    private Integer viewsCount;

    public Integer getLikesCount() {
        return likesCount;
    }

    /**
     * Changes only this object in memory; nothing here sends the new count to the server.
     */
    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(Integer viewsCount) {
        this.viewsCount = viewsCount;
    }

}
