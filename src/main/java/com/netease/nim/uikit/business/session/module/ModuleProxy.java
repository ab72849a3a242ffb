package com.netease.nim.uikit.business.session.module;

import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * What a chat screen does for its message list and input panel.
 */
public interface ModuleProxy {
    /** Sends a message; true when it was taken (the input may be cleared). */
    boolean sendMessage(IMMessage msg);

    /** Sends a message with extra remote extension entries. */
    boolean sendMessage(IMMessage msg, Map<String, Object> remoteExtension);

    /** The input area grew (keyboard or a panel opened). */
    void onInputPanelExpand();

    /** Close keyboard and input panels. */
    void shouldCollapseInputPanel();

    /** Long clicks on messages are allowed now. */
    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    void onItemLongClick(View view, IMMessage message);

    /** Hide the "new messages" hint. */
    void hintUnreadView();

    /** Switch the input area: 0 keyboard, 1 voice, 2 emoji. */
    default void switchInputView(int position) {
    }

    /** The "pat" action on a message's sender. */
    default void onPatUserClick(IMMessage message) {
    }

    /** The avatar shown while the user speaks anonymously (chat rooms), or null. */
    default String getAnonymityAvatar() {
        return null;
    }
}
