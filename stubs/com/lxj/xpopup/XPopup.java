// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): XPopup and its Builder.
// The minified callers use R8 names for most Builder options; their meaning is judged from the calls
// (shared/gaps/deps.md section 3; CommonPopUtils notes d(true) as "tap on the background closes the pop"):
// d = dismissOnTouchOutside, c = dismissOnBackPressed, aK = isDestroyOnDismiss,
// e = hasShadowBg, cW = shadowBgColor, I = atView, cU/cV = offsetX/offsetY, q = borderRadius,
// aJ = isCenterHorizontal, g = autoOpenSoftInput, aL = moveUpToKeyboard, f = enableDrag, a = asCustom.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder d(boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder c(boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder aK(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder e(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder cW(int shadowBgColor) {
            popupInfo.shadowBgColor = shadowBgColor;
            return this;
        }

        public Builder I(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder cU(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder cV(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder q(float borderRadius) {
            popupInfo.borderRadius = borderRadius;
            return this;
        }

        public Builder aJ(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public Builder g(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder aL(boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder f(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the popup this Builder's options; show() it next. */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView != null) popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView a(BasePopupView popupView) {
            return asCustom(popupView);
        }
    }
}
