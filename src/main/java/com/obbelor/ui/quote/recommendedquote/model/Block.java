package com.obbelor.ui.quote.recommendedquote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obbelor.model.story.trending.Data;

/**
 * One row of a quote feed page, the quote screens' copy of the feed block: type picks the row's
 * layout and subType the kind of content in it.
 */
public class Block {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("subType")
    @Expose
    private String subType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getUrl() {
        return url;
    }

    public Data getData() {
        return data;
    }

}
