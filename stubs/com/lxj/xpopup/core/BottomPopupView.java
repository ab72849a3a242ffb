// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): core.BottomPopupView, content at the bottom of the window,
// full width; slides up on show and down on dismiss.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.animator.PopupAnimator;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator(getPopupContentView(), getAnimationDuration()) {
            @Override
            public void initAnimator() {
                targetView.setTranslationY(getHeight() > 0 ? getHeight() : 2000);
            }

            @Override
            public void animateShow() {
                targetView.post(() -> observerAnimator(targetView.animate().translationY(0f)
                        .setDuration(animationDuration)).start());
            }

            @Override
            public void animateDismiss() {
                observerAnimator(targetView.animate().translationY(targetView.getHeight())
                        .setDuration(animationDuration)).start();
            }
        };
    }
}
