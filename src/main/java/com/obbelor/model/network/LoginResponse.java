package com.obbelor.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of login, sign-up and the post-login update: status 200 and data.token (the session JWT)
 * on success. Java getters, so Kotlin callers may write both response.data and response.getData().
 */
public class LoginResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
