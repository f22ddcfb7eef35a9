package com.obbelor.ui.write.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the writing language list: the languages under the JSON key "languages".
 */
public class Languages_Data {

    @Expose
    @SerializedName("languages")
    private List<Language> languages = null;
    @Expose
    @SerializedName("status")
    private Integer status;

    public List<Language> getLanguages() {
        return languages;
    }

    public Integer getStatus() {
        return status;
    }
}
