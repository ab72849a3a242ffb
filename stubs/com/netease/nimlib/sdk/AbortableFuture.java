/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk;

/** A future whose call can be abandoned. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
