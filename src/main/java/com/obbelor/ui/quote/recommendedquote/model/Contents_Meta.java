/*
 * Gson model pairing a JSON object's "users_action" block with its "content" block. Each field
 * stays null when its key is absent from the parsed JSON, so callers must null-check both getters.
 */
package com.obbelor.ui.quote.recommendedquote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contents_Meta {

    @SerializedName("users_action")
    @Expose
    private UsersAction usersAction;
    @SerializedName("content")
    @Expose
    private Contents_Meta_Content content;

    public Contents_Meta_Content getContent() {
        return content;
    }

    public void setContent(Contents_Meta_Content content) {
        this.content = content;
    }

    public UsersAction getUsersAction() {
        return usersAction;
    }

    public void setUsersAction(UsersAction usersAction) {
        this.usersAction = usersAction;
    }

}
