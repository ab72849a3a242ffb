package com.netease.nim.uikit.helper;

import com.netease.nim.uikit.chatroom.ChatRoomMsgViewHolderFactory;
import com.netease.nim.uikit.chatroom.ChatRoomMsgViewHolderTips;

/**
 * Set-up of chat room sessions at start. The app's rooms carry their member data in each
 * message (ChatRoomHelper), so only the row for tips has to be chosen.
 */
public class ChatRoomSessionHelper {

    public static void init() {
        ChatRoomMsgViewHolderFactory.registerTipMsgViewHolder(ChatRoomMsgViewHolderTips.class);
    }
}
