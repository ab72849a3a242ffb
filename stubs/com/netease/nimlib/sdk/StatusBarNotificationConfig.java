/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk;

/** Notification-bar settings for new messages (the stand-in shows no notifications). */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
}
