/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.attachment;

/** Attachment of a team notification message (MsgTypeEnum.notification). */
public class NotificationAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
