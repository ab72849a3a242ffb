package com.netease.nim.uikit.api.model;

/**
 * Result of an asynchronous uikit call.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
