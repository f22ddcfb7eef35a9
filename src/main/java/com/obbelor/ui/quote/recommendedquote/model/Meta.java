/*
 * Holds the pagination and language block of a JSON response as Gson parses it. @SerializedName
 * maps each snake_case key to a field, and plain getters and setters expose every value with no
 * checks.
 */
package com.obbelor.ui.quote.recommendedquote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("language")
    @Expose
    private String language;
    /**
     * This is a boxed Integer, so an absent or null key leaves it null. Auto-unboxing it into an
     * int would then throw a NullPointerException.
     */
    @SerializedName("current_page_number")
    @Expose
    private Integer currentPageNumber;
    /**
     * Typed as Object rather than Integer, so Gson accepts any JSON type here. With Gson's default
     * settings a number arrives as a Double, so callers must cast or convert it rather than assume
     * an Integer.
     */
    @SerializedName("previous_page_number")
    @Expose
    private Object previousPageNumber;
    @SerializedName("next_page_number")
    @Expose
    private Integer nextPageNumber;
    @SerializedName("current_page_url")
    @Expose
    private String currentPageUrl;
    /**
     * Also typed as Object, so a JSON string arrives as a String but any other JSON type passes
     * through as Gson built it.
     */
    @SerializedName("previous_page_url")
    @Expose
    private Object previousPageUrl;
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getCurrentPageNumber() {
        return currentPageNumber;
    }

    public void setCurrentPageNumber(Integer currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public Object getPreviousPageNumber() {
        return previousPageNumber;
    }

    public void setPreviousPageNumber(Object previousPageNumber) {
        this.previousPageNumber = previousPageNumber;
    }

    public Integer getNextPageNumber() {
        return nextPageNumber;
    }

    public void setNextPageNumber(Integer nextPageNumber) {
        this.nextPageNumber = nextPageNumber;
    }

    public String getCurrentPageUrl() {
        return currentPageUrl;
    }

    public void setCurrentPageUrl(String currentPageUrl) {
        this.currentPageUrl = currentPageUrl;
    }

    public Object getPreviousPageUrl() {
        return previousPageUrl;
    }

    public void setPreviousPageUrl(Object previousPageUrl) {
        this.previousPageUrl = previousPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

}
