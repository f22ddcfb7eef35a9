/*
 * Holds sponsored-data content read from JSON by Gson: the key contents fills a list of
 * Sponsored_Data_Model_Cell and the key content fills a string, each staying null when its key is
 * absent.
 */
package com.obbelor.ui.contest.contestdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class Sponsored_Data_Model implements Parcelable {

    @SerializedName("contents")
    @Expose
    private List<Sponsored_Data_Model_Cell> contents = null;

    public List<Sponsored_Data_Model_Cell> getContents() {
        return contents;
    }

    public void setContents(List<Sponsored_Data_Model_Cell> contents) {
        this.contents = contents;
    }

    @SerializedName("content")
    @Expose
    private String content = null;

    public String getContent() {
        return content;
    }

    protected Sponsored_Data_Model(Parcel in) {
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild
     * objects and to allocate typed arrays.
     */
    public static final Creator<Sponsored_Data_Model> CREATOR = new Creator<Sponsored_Data_Model>() {
        @Override
        public Sponsored_Data_Model createFromParcel(Parcel in) {
            return new Sponsored_Data_Model(in);
        }

        @Override
        public Sponsored_Data_Model[] newArray(int size) {
            return new Sponsored_Data_Model[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
