package com.alrorix.app_square.comment;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.inter.CommentCallback;
import com.alrorix.app_square.pop.CommentEditPopup;

/**
 * Opens the bottom comment editor of the square screens.
 */
public final class CommentPopups {
    private CommentPopups() {
    }

    /**
     * Shows the editor with the given hint, with or without the @-user button, and hands the
     * submitted text to callback.
     */
    public static CommentEditPopup show2(Context context, String hint, boolean showAt, CommentCallback callback) {
        CommentEditPopup popup = new CommentEditPopup(context);
        popup.setEditHint(hint);
        popup.setAffirmText("发送");
        popup.setAt(showAt);
        popup.setIcon(true);
        popup.setCallback(callback);
        new XPopup.Builder(context).moveUpToKeyboard(true).isDestroyOnDismiss(true).asCustom(popup).show();
        return popup;
    }
}
