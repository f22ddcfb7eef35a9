/*
 * Holds a colour as nullable red, green and blue floats plus an integer alpha, mapped by Gson
 * through the serialized names and passed between Android components as a Parcelable. In a parcel
 * each field is a one-byte presence flag followed, only when that flag is 1, by its value, so null
 * survives the round trip. The reading constructor and writeToParcel must handle the fields in the
 * same order and with the same types.
 */
package com.obbelor.ui.write.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color implements Parcelable {

    @Expose
    @SerializedName("red")
    private Float red;
    @Expose
    @SerializedName("green")
    private Float green;
    @Expose
    @SerializedName("blue")
    private Float blue;
    @Expose
    @SerializedName("alpha")
    private Integer alpha;

    /**
     * Reads red, green, blue, then alpha, mirroring writeToParcel; a flag of 0 leaves the field
     * null and reads nothing more for it. Example: red 0.5 with the rest null is written as flag
     * 1, the float 0.5, then three 0 flags, and reads back the same way.
     */
    protected Color(Parcel in) {
        if (in.readByte() == 0) {
            red = null;
        } else {
            red = in.readFloat();
        }
        if (in.readByte() == 0) {
            green = null;
        } else {
            green = in.readFloat();
        }
        if (in.readByte() == 0) {
            blue = null;
        } else {
            blue = in.readFloat();
        }
        if (in.readByte() == 0) {
            alpha = null;
        } else {
            // Alpha must stay readInt to match the writeInt below, unlike the three float
            // channels.
            alpha = in.readInt();
        }
    }

    /**
     * Lets the Parcel machinery rebuild instances; newArray only allocates, leaving every element
     * null.
     */
    public static final Creator<Color> CREATOR = new Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };

    public Float getRed() {
        return red;
    }

    public void setRed(Float red) {
        this.red = red;
    }

    public Float getGreen() {
        return green;
    }

    public void setGreen(Float green) {
        this.green = green;
    }

    public Float getBlue() {
        return blue;
    }

    public void setBlue(Float blue) {
        this.blue = blue;
    }

    public Integer getAlpha() {
        return alpha;
    }

    public void setAlpha(Integer alpha) {
        this.alpha = alpha;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag byte always comes before each value; a new field has to be added here and in the
        // reading constructor at the same position.
        if (red == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(red);
        }
        if (green == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(green);
        }
        if (blue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(blue);
        }
        if (alpha == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(alpha);
        }
    }
}
