// Stand-in for XPopup (com.lxj.xpopup, not served): the class XPopup under its R8 name com.lxj.xpopup.a (file a_2)
// and its Builder as a_2.a_3; the Builder options return a_3 so minified chains keep their type.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class a_2 {
    private a_2() {
    }

    public static class a_3 extends XPopup.Builder {
        public a_3(Context context) {
            super(context);
        }

        @Override
        public a_3 d(boolean dismissOnTouchOutside) {
            super.d(dismissOnTouchOutside);
            return this;
        }

        @Override
        public a_3 c(boolean dismissOnBackPressed) {
            super.c(dismissOnBackPressed);
            return this;
        }

        @Override
        public a_3 aK(boolean isDestroyOnDismiss) {
            super.aK(isDestroyOnDismiss);
            return this;
        }

        @Override
        public a_3 e(boolean hasShadowBg) {
            super.e(hasShadowBg);
            return this;
        }

        @Override
        public a_3 cW(int shadowBgColor) {
            super.cW(shadowBgColor);
            return this;
        }

        @Override
        public a_3 I(View atView) {
            super.I(atView);
            return this;
        }

        @Override
        public a_3 popupPosition(PopupPosition popupPosition) {
            super.popupPosition(popupPosition);
            return this;
        }

        @Override
        public a_3 cU(int offsetX) {
            super.cU(offsetX);
            return this;
        }

        @Override
        public a_3 cV(int offsetY) {
            super.cV(offsetY);
            return this;
        }

        @Override
        public a_3 q(float borderRadius) {
            super.q(borderRadius);
            return this;
        }

        @Override
        public a_3 aJ(boolean isCenterHorizontal) {
            super.aJ(isCenterHorizontal);
            return this;
        }

        @Override
        public a_3 g(boolean autoOpenSoftInput) {
            super.g(autoOpenSoftInput);
            return this;
        }

        @Override
        public a_3 aL(boolean moveUpToKeyboard) {
            super.aL(moveUpToKeyboard);
            return this;
        }

        @Override
        public a_3 f(boolean enableDrag) {
            super.f(enableDrag);
            return this;
        }

        @Override
        public a_3 setPopupCallback(XPopupCallback callback) {
            super.setPopupCallback(callback);
            return this;
        }
    }
}
