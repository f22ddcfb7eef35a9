package com.obbelor.ui.write.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language offered for writing: title is its English name (matched against a contest's
 * languages), regionalTitle the name shown on the card, color the card's background.
 */
public class Language {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("regional_title")
    private String regionalTitle;
    @Expose
    @SerializedName("color")
    private Color color;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRegionalTitle() {
        return regionalTitle;
    }

    public Color getColor() {
        return color;
    }
}
