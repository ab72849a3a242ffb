/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.model;

/** Registered with MsgService.registerIMMessageFilter; true drops an incoming message. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
