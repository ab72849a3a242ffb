/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * A finished call: the stand-in works in memory, so every call has its outcome at once and hands it
 * to the callback as soon as one is set.
 */
public final class ResultFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final int code;
    private final Throwable exception;

    private ResultFuture(T result, int code, Throwable exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    public static <T> ResultFuture<T> success(T result) {
        return new ResultFuture<>(result, 200, null);
    }

    public static <T> ResultFuture<T> failed(int code) {
        return new ResultFuture<>(null, code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (exception != null) {
            callback.onException(exception);
        } else if (code == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
