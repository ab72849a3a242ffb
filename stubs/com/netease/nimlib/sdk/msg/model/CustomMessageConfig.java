/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message options; enableUnreadCount=false keeps the message out of the unread count. */
public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
}
