/*
 * Shows a fixed unknown-message string from resources instead of the message content.
 */
package com.netease.nim.uikit.chatroom;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A message of a kind this version cannot show.
 */
public class ChatRoomMsgViewHolderUnknown extends ChatRoomMsgViewHolderText {

    public ChatRoomMsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        // Read through context on every bind.
        return context.getString(R.string.nim_message_unknown);
    }
}
