/*
 * Holds the server's reply to an email verification request, read by Gson from the JSON key
 * is_email_sent. The boxed Boolean stays null when that key is absent.
 */
package com.obbelor.ui.user.email_verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailVerification_Data {

    @SerializedName("is_email_sent")
    @Expose
    private Boolean isEmailSent;

    public Boolean getIsEmailSent() {
        return isEmailSent;
    }

    public void setIsEmailSent(Boolean isEmailSent) {
        this.isEmailSent = isEmailSent;
    }

}
