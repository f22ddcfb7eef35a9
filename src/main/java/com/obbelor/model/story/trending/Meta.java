/*
 * Pairs a story's content counters with the viewer's own actions on it, both filled by Gson from
 * the content and users_action keys and carried between components as a Parcelable. Each part
 * serialises itself as a nested Parcelable, so this class only fixes their order.
 */
package com.obbelor.model.story.trending;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta implements Parcelable{

    @SerializedName("content")
    @Expose
    public Meta_Content content;
    @SerializedName("users_action")
    @Expose
    private UsersAction usersAction;

    protected Meta(Parcel in) {
        // Reads usersAction before content because writeToParcel writes them in that order;
        // swapping one side alone breaks reading both fields.
        usersAction = in.readParcelable(UsersAction.class.getClassLoader());
        content = in.readParcelable(Meta_Content.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(usersAction, flags);
        dest.writeParcelable(content, flags);
    }

    public static final Creator<Meta> CREATOR = new Creator<Meta>() {
        @Override
        public Meta createFromParcel(Parcel in) {
            return new Meta(in);
        }

        @Override
        public Meta[] newArray(int size) {
            return new Meta[size];
        }
    };


    public Meta_Content getContent() {
        return content;
    }

    public void setContent(Meta_Content content) {
        this.content = content;
    }

    public UsersAction getUsersAction() {
        return usersAction;
    }

    public void setUsersAction(UsersAction usersAction) {
        this.usersAction = usersAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
