// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): animator.ScaleAlphaAnimator: the content grows from
// 0.75 to full size while fading in, around the pivot the PopupAnimation names, and shrinks back on dismiss.
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Call initAnimator before animateShow: both post to the view, so the pivot is set before the
 * overshooting show animation starts.
 */
public class ScaleAlphaAnimator extends PopupAnimator {
    private static final float START_SCALE = 0.75f;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(START_SCALE);
        targetView.setScaleY(START_SCALE);
        targetView.setAlpha(0f);
        // Posted so the pivot uses measured sizes, which are zero before layout.
        targetView.post(this::applyPivot);
    }

    private void applyPivot() {
        float w = targetView.getMeasuredWidth(), h = targetView.getMeasuredHeight();
        PopupAnimation animation = popupAnimation != null ? popupAnimation : PopupAnimation.ScaleAlphaFromCenter;
        switch (animation) {
            case ScaleAlphaFromLeftTop:
                targetView.setPivotX(0f);
                targetView.setPivotY(0f);
                break;
            case ScaleAlphaFromRightTop:
                targetView.setPivotX(w);
                targetView.setPivotY(0f);
                break;
            case ScaleAlphaFromLeftBottom:
                targetView.setPivotX(0f);
                targetView.setPivotY(h);
                break;
            case ScaleAlphaFromRightBottom:
                targetView.setPivotX(w);
                targetView.setPivotY(h);
                break;
            default:
                targetView.setPivotX(w / 2f);
                targetView.setPivotY(h / 2f);
        }
    }

    @Override
    public void animateShow() {
        targetView.post(() -> observerAnimator(targetView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(animationDuration).setInterpolator(new OvershootInterpolator(1f))).start());
    }

    @Override
    public void animateDismiss() {
        if (animating) return;
        observerAnimator(targetView.animate().scaleX(START_SCALE).scaleY(START_SCALE).alpha(0f)
                .setDuration(animationDuration)).start();
    }
}
