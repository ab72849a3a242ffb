/*
 * Builds the one-line preview of a recent session from its last message's type and content.
 */
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Digest of the last message of a session: its text, or a label for other kinds.
 */
public class DefaultRecentCustomization extends RecentCustomization {

    @Override
    public String getDefaultDigest(RecentContact recent) {
        // When no message type is known, the raw content is shown.
        if (recent.getMsgType() == null) {
            return recent.getContent();
        }
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case notification:
                return "[通知]";
            // Every type not listed, custom attachments included, gets this one label.
            default:
                return "[自定义消息]";
        }
    }
}
