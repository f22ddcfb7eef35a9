/*
 * Wraps a status code and a list of QuoteCover_Image_Data items, mapped from JSON by Gson and
 * passed on through a Parcel. Status is written with a presence byte so that null is kept. The
 * list goes through writeTypedList and createTypedArrayList, with each element handled by
 * QuoteCover_Image_Data's own CREATOR. Reading and writing must both keep status first and the
 * list second.
 */
package com.obbelor.ui.write.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCover_Image implements Parcelable
{

    @Expose
    @SerializedName("data")
    private List<QuoteCover_Image_Data> data = null;
    @Expose
    @SerializedName("status")
    private Integer status;

    protected QuoteCover_Image(Parcel in) {
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        // A list written as null comes back as null rather than empty, because
        // createTypedArrayList returns null for the negative length that writeTypedList stores.
        data = in.createTypedArrayList(QuoteCover_Image_Data.CREATOR);
    }

    public static final Creator<QuoteCover_Image> CREATOR = new Creator<QuoteCover_Image>() {
        @Override
        public QuoteCover_Image createFromParcel(Parcel in) {
            return new QuoteCover_Image(in);
        }

        @Override
        public QuoteCover_Image[] newArray(int size) {
            return new QuoteCover_Image[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Exposes the "data" list under a different name and returns the stored reference itself, so
     * changes made by a caller affect this object.
     */
    public List<QuoteCover_Image_Data> getQuoteCoverImages() {
        return data;
    }

    public void setQuoteCoverImages(List<QuoteCover_Image_Data> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeTypedList(data);
    }
}
