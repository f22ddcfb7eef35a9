/*
 * A Gson model for the forgot-password reply, holding a nested data object and a message text,
 * each with a plain getter and setter. No call order is needed.
 */
package com.obbelor.ui.user.forgotpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /1.0/auth/forgot_password. data stays null when the response omits it.
 */
public class Forgot_Password_Model {

    @SerializedName("data")
    @Expose
    private Forgot_Password_Model_Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public Forgot_Password_Model_Data getData() {
        return data;
    }

    public void setData(Forgot_Password_Model_Data data) {
        this.data = data;
    }

    /**
     * Null when the reply has no "message" key, since Gson leaves absent fields unset.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
