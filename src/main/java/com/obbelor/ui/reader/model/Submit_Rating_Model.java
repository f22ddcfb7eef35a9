/*
 * Carries four rating scores under the same JSON keys as Content_User_Rating_Model, with @Expose
 * marking each for Gson. Unlike that class, it is filled in one step by a constructor that sets
 * every field, so an instance can be built and serialized without calling any setters.
 */
package com.obbelor.ui.reader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Submit_Rating_Model {

    /**
     * The null initializers run before the constructor body, which then overwrites all four
     * fields, so a field ends up null only when null is passed for it.
     */
    @SerializedName("originality")
    @Expose
    private Integer originality = null;
    @SerializedName("flow")
    @Expose
    private Integer flow = null;
    @SerializedName("language")
    @Expose
    private Integer language = null;
    @SerializedName("cover_design")
    @Expose
    private Integer coverDesign = null;

    /**
     * Arguments go in the order originality, flow, language, coverDesign; all four share the type
     * Integer, so swapping two of them still compiles and silently sends scores under the wrong
     * keys.
     */
    public Submit_Rating_Model(Integer originality, Integer flow, Integer language, Integer coverDesign) {
        this.originality = originality;
        this.flow = flow;
        this.language = language;
        this.coverDesign = coverDesign;
    }

    public Integer getOriginality() {
        return originality;
    }

    public void setOriginality(Integer originality) {
        this.originality = originality;
    }

    public Integer getFlow() {
        return flow;
    }

    public void setFlow(Integer flow) {
        this.flow = flow;
    }

    public Integer getLanguage() {
        return language;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public Integer getCoverDesign() {
        return coverDesign;
    }

    public void setCoverDesign(Integer coverDesign) {
        this.coverDesign = coverDesign;
    }
}
