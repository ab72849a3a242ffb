package com.netease.nim.uikit.pop;

import android.content.Context;

/**
 * The message box of a voice room: the user's recent conversations in a bottom popup (as
 * MessageRecentPopup). The room passes the text it would share and two display flags; the
 * conversation list uses none of them.
 */
public class MessageBoxPop extends MessageRecentPopup {

    public MessageBoxPop(Context context, String shareContent, boolean isLive, boolean showShare) {
        super(context);
    }
}
