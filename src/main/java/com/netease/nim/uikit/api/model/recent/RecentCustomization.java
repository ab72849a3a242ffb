package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * How the recent contacts list describes a session's last message.
 */
public abstract class RecentCustomization {

    /** The digest shown under the session name. */
    public String getDefaultDigest(RecentContact recent) {
        return recent.getContent();
    }
}
