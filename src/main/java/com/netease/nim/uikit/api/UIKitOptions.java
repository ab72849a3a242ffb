package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;

/**
 * Settings of the chat views.
 */
public class UIKitOptions {

    /** Bubble of received messages. */
    public int messageLeftBackground = R.drawable.nim_message_item_left_bg;

    /** Bubble of sent messages. */
    public int messageRightBackground = R.drawable.nim_message_item_right_bg;

    /** Read receipts are sent and shown. */
    public boolean shouldHandleReceipt = true;

    /** Longest text a message may have (StringUtil.counterChars). */
    public int maxInputTextLength = 5000;

    /** Messages loaded per page. */
    public int messageCountLoadOnce = 20;

    /** Online state of contacts is followed. */
    public boolean enableOnlineState = false;
}
