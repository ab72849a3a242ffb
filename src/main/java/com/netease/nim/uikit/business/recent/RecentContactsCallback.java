package com.netease.nim.uikit.business.recent;

import android.view.View;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * What the recent contacts list reports to its screen.
 */
public interface RecentContactsCallback {
    /** The contacts were loaded for the first time. */
    void onRecentContactsLoaded();

    /** The total unread count changed. */
    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** A registered child view of a row (the avatar panel) was tapped. */
    void onItemChildClick(RecentContact recent, View view, int position);

    void onItemLongClick(RecentContact recent, int position);

    /** Digest of a custom message, or null for the default one. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /** Digest of a tip message, or null for the default one. */
    String getDigestOfTipMsg(RecentContact recent);
}
