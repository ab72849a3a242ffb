/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk;

/** What a service call returns; the callback gets the call's outcome. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
