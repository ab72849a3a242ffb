// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): animator.PopupAnimator under its R8 name com.lxj.xpopup.a.c.
package com.lxj.xpopup.a;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class c extends PopupAnimator {
    public c() {
    }

    public c(View target, int animationDuration) {
        super(target, animationDuration);
    }

    public c(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }
}
