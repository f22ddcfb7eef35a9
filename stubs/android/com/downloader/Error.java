// Stand-in for PRDownloader's Error (com.downloader), written from the app's calls: the app only
// receives it in OnDownloadListener.onError. It tells a server's refusal from a connection failure.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String message;

    Error(boolean serverError, int responseCode, String message) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.message = message;
    }

    /** The server answered with a status other than 2xx; see getResponseCode(). */
    public boolean isServerError() {
        return serverError;
    }

    /** The connection failed or broke off. */
    public boolean isConnectionError() {
        return !serverError;
    }

    /** The HTTP status of a server error, 0 for a connection error. */
    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error{" + (serverError ? "server " + responseCode : "connection") + ": " + message + "}";
    }
}
