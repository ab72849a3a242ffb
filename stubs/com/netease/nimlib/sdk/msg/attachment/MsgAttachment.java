/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** What a non-text message carries; custom attachments write themselves as JSON. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
