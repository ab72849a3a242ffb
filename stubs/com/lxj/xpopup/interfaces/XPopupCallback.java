// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): interfaces.XPopupCallback, lifecycle events of a shown popup.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** true: the back press is handled here and does not dismiss the popup. */
    boolean onBackPressed(BasePopupView popupView);
}
