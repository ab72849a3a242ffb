/*
 * Draws a chat room video like an image row, then shows its length as m:ss.
 */
package com.netease.nim.uikit.chatroom;

import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * A chat room video: its first frame and its length.
 */
public class ChatRoomMsgViewHolderVideo extends ChatRoomMsgViewHolderPicture {

    public ChatRoomMsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The parent loads the frame and hides the label first, so a non-video attachment leaves
        // it hidden.
        super.bindContentView();
        if (message.getAttachment() instanceof VideoAttachment) {
            // 65000 ms gives 65 s and shows 1:05.
            long seconds = ((VideoAttachment) message.getAttachment()).getDuration() / 1000;
            durationLabel.setVisibility(View.VISIBLE);
            durationLabel.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        }
    }
}
