/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events a service reports (messages, status, contacts...). */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
