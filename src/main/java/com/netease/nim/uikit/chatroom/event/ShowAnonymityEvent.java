package com.netease.nim.uikit.chatroom.event;

import android.view.View;

/**
 * The anonymity switch of the chat room input was tapped; anchor is the view to show it by.
 */
public class ShowAnonymityEvent {

    private final View anchor;

    public ShowAnonymityEvent(View anchor) {
        this.anchor = anchor;
    }

    public View getAnchor() {
        return anchor;
    }
}
