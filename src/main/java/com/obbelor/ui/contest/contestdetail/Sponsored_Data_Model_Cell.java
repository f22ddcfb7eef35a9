package com.obbelor.ui.contest.contestdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cell of a contest's sponsor section: a title, an HTML description and, when content_type is
 * "image", the image URL in value.
 */
public class Sponsored_Data_Model_Cell {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("value")
    @Expose
    private String value;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContentType() {
        return contentType;
    }

    public String getValue() {
        return value;
    }
}
