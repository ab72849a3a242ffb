/*
 * Callbacks for a dismissal and for hiding the gift tips.
 */
package com.xj.talkchatroom.callback;

public interface GiftTipsCallback {
    void dismissListener();

    void onHideGiftTips();

}
