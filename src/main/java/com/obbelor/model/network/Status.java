package com.obbelor.model.network;

/**
 * State of a Resource. Java, so Kotlin callers may use both status.isSuccessful and
 * status.isSuccessful().
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING;

    public boolean isSuccessful() {
        return this == SUCCESS;
    }

    public boolean isLoading() {
        return this == LOADING;
    }
}
