/*
 * Shows a chat room voice message's length in seconds; unlike the session row it has no tap
 * playback.
 */
package com.netease.nim.uikit.chatroom;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

/**
 * A chat room voice message: its length in seconds.
 */
public class ChatRoomMsgViewHolderAudio extends ChatRoomMsgViewHolderBase {

    private TextView durationLabel;

    public ChatRoomMsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Same layout as the session voice row.
        return R.layout.nim_message_item_audio;
    }

    @Override
    protected void inflateContentView() {
        durationLabel = findViewById(R.id.message_item_audio_duration);
    }

    @Override
    protected void bindContentView() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // Whole seconds, at least 1: 999 ms shows 1", 3200 ms shows 3"; no attachment shows 0".
        long seconds = attachment == null ? 0 : Math.max(1, attachment.getDuration() / 1000);
        durationLabel.setText(seconds + "\"");
    }
}
