/*
 * Abstract popup base whose constructor passes a null Dialog to BasePopupWindow.
 */
package com.xj.talkchatroom.dialog;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseBottomPopupWindow extends BasePopupWindow {

    protected BaseBottomPopupWindow() {
        super((Dialog) null);
    }
}
