package com.netease.nim.uikit.chatroom;

import android.text.TextUtils;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A chat room notification (someone joined, was muted...), shown as a middle line.
 */
public class ChatRoomMsgViewHolderNotification extends ChatRoomMsgViewHolderTips {

    public ChatRoomMsgViewHolderNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        return TextUtils.isEmpty(message.getContent()) ? "[通知]" : message.getContent();
    }
}
