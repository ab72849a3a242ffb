/*
 * Draws text-like chat room rows: getDisplayText supplies the string, shown through MoonUtil with
 * LinkMovementMethod. Location, robot, unknown and tip rows extend it and change only that string
 * or their placement.
 */
package com.netease.nim.uikit.chatroom;

import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A chat room text message (emoji codes shown as emoji). Other text-like rows change only the
 * text they show.
 */
public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBase {

    protected TextView bodyTextView;

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        MoonUtil.identifyFaceExpression(context, bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Long presses on the text view go to the holder's longClickListener as well.
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Hook for subclasses; by default the message content.
     */
    protected String getDisplayText() {
        return message.getContent();
    }
}
