package com.netease.nim.uikit.chatroom;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A tip line in the middle of a chat room list.
 */
public class ChatRoomMsgViewHolderTips extends ChatRoomMsgViewHolderText {

    public ChatRoomMsgViewHolderTips(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
