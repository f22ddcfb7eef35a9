/*
 * Holds the server's reply to a forgot-password request, mapped by Gson from four JSON keys: an
 * error flag, whether reset instructions were mailed, the target address and a Gmail flag. Every
 * field is a boxed type, so a key missing from the JSON leaves that field null.
 */
package com.obbelor.ui.user.forgotpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Forgot_Password_Model_Data {

    @SerializedName("is_error")
    @Expose
    private Boolean isError;
    @SerializedName("is_reset_password_instructions_mail_sent")
    @Expose
    private Boolean isResetPasswordInstructionsMailSent;
    @SerializedName("sent_to_email_address")
    @Expose
    private String sentToEmailAddress;
    @SerializedName("is_gmail")
    @Expose
    private Boolean isGmail;

    /**
     * Returns null when is_error was absent, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public Boolean getIsResetPasswordInstructionsMailSent() {
        return isResetPasswordInstructionsMailSent;
    }

    public void setIsResetPasswordInstructionsMailSent(Boolean isResetPasswordInstructionsMailSent) {
        this.isResetPasswordInstructionsMailSent = isResetPasswordInstructionsMailSent;
    }

    public String getSentToEmailAddress() {
        return sentToEmailAddress;
    }

    public void setSentToEmailAddress(String sentToEmailAddress) {
        this.sentToEmailAddress = sentToEmailAddress;
    }

    public Boolean getIsGmail() {
        return isGmail;
    }

    public void setIsGmail(Boolean isGmail) {
        this.isGmail = isGmail;
    }

}
