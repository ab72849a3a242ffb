/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/** Another device logged in to the same account (the stand-in never reports one). */
public class OnlineClient implements Serializable {
}
