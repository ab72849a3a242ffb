// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): core.PopupInfo, the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    public float borderRadius;
    public boolean isCenterHorizontal = false;
    public boolean autoOpenSoftInput = false;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public XPopupCallback xPopupCallback;
}
