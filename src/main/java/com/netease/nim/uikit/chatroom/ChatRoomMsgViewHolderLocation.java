/*
 * Shows every location message as the fixed label [位置] in a text row; the location itself is not
 * read.
 */
package com.netease.nim.uikit.chatroom;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A location message, shown as a label.
 */
public class ChatRoomMsgViewHolderLocation extends ChatRoomMsgViewHolderText {

    public ChatRoomMsgViewHolderLocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        return "[位置]";
    }
}
