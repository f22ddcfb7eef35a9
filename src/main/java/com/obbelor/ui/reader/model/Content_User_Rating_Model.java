/*
 * Holds one user's four rating scores, read from or written to JSON through Gson. Each field is
 * bound to a fixed JSON key by @SerializedName, and @Expose lets Gson include it when it is set to
 * use only exposed fields. The fields are boxed Integers, so a key missing from the JSON leaves
 * its field null rather than zero.
 */
package com.obbelor.ui.reader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content_User_Rating_Model {
    @SerializedName("originality")
    @Expose
    private Integer originality;
    @SerializedName("flow")
    @Expose
    private Integer flow;
    @SerializedName("language")
    @Expose
    private Integer language;
    /**
     * The JSON key is "cover_design" while the Java field is coverDesign, so renaming the field
     * keeps the wire format, but editing the annotation string changes it.
     */
    @SerializedName("cover_design")
    @Expose
    private Integer coverDesign;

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
