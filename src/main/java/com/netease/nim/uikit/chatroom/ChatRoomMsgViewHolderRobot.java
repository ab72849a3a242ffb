/*
 * A robot message is drawn exactly as a text row, showing its content.
 */
package com.netease.nim.uikit.chatroom;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A robot message: its text.
 */
public class ChatRoomMsgViewHolderRobot extends ChatRoomMsgViewHolderText {

    public ChatRoomMsgViewHolderRobot(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
