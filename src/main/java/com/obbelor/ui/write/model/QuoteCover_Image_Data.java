package com.obbelor.ui.write.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quote background. imgUrl holds the asset's file name as listed, and SelectCover turns it
 * into a full URL (or a local path for a picked image) before handing it on.
 */
public class QuoteCover_Image_Data implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("img_url")
    private String imgUrl;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public QuoteCover_Image_Data(Integer id, String imgUrl, String title, String category, String createdAt) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.category = category;
        this.createdAt = createdAt;
    }

    /**
     * Reads in the order writeToParcel writes: id (after a presence byte), then the four strings.
     */
    protected QuoteCover_Image_Data(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        imgUrl = in.readString();
        title = in.readString();
        category = in.readString();
        createdAt = in.readString();
    }

    public static final Creator<QuoteCover_Image_Data> CREATOR = new Creator<QuoteCover_Image_Data>() {
        @Override
        public QuoteCover_Image_Data createFromParcel(Parcel in) {
            return new QuoteCover_Image_Data(in);
        }

        @Override
        public QuoteCover_Image_Data[] newArray(int size) {
            return new QuoteCover_Image_Data[size];
        }
    };

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(imgUrl);
        dest.writeString(title);
        dest.writeString(category);
        dest.writeString(createdAt);
    }
}
