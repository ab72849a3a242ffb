/*
 * XPopup animator that fades and scales a popup in from 0.95 around a pivot chosen by the
 * PopupAnimation variant. It shrinks the popup to zero on dismiss around a point given as
 * fractions of the parent. initAnimator sets the starting state and queues the pivot setup, and
 * animateShow runs after it. Both layout-dependent steps are posted to the view so they run after
 * measurement.
 */
package com.game.forest_game.dialog;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public final class ScaleAlphaPopupAnimator extends PopupAnimator {
    /**
     * tranX and tranY are the dismiss pivot as fractions of the parent, for example 0.5f and 0.5f
     * for the parent's centre.
     */
    private final float tranX;
    private final float tranY;
    private float startScale;

    public ScaleAlphaPopupAnimator(View view, int duration, PopupAnimation animation, float tranX, float tranY) {
        super(view, duration, animation);
        this.tranX = tranX;
        this.tranY = tranY;
        this.startScale = 0.95f;
    }

    @Override
    public void initAnimator() {
        this.targetView.setScaleX(this.startScale);
        this.targetView.setScaleY(this.startScale);
        this.targetView.setAlpha(0.0f);
        ScaleAlphaPopupAnimator animator = this;
        // The pivot is set in a posted runnable because measured width and height are still zero
        // before layout.
        this.targetView.post(() -> initPivot(animator));
    }

    private static final void initPivot(ScaleAlphaPopupAnimator scaleAlphaPopupAnimator) {
        scaleAlphaPopupAnimator.applyPivot();
    }

    /**
     * Places the pivot at the centre or at one of the four corners. For example, a 300 by 200 view
     * scaling from its centre gets a pivot of (150, 100). Any other animation value, or null,
     * keeps the default pivot.
     */
    private final void applyPivot() {
        PopupAnimation animation = this.popupAnimation;
        if (animation != null) {
            switch (animation) {
                case ScaleAlphaFromCenter:
                    this.targetView.setPivotX(this.targetView.getMeasuredWidth() / 2.0f);
                    this.targetView.setPivotY(this.targetView.getMeasuredHeight() / 2.0f);
                    break;
                case ScaleAlphaFromLeftTop:
                    this.targetView.setPivotX(0.0f);
                    this.targetView.setPivotY(0.0f);
                    break;
                case ScaleAlphaFromRightTop:
                    this.targetView.setPivotX(this.targetView.getMeasuredWidth());
                    this.targetView.setPivotY(0.0f);
                    break;
                case ScaleAlphaFromLeftBottom:
                    this.targetView.setPivotX(0.0f);
                    this.targetView.setPivotY(this.targetView.getMeasuredHeight());
                    break;
                case ScaleAlphaFromRightBottom:
                    this.targetView.setPivotX(this.targetView.getMeasuredWidth());
                    this.targetView.setPivotY(this.targetView.getMeasuredHeight());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void animateShow() {
        ScaleAlphaPopupAnimator animator = this;
        this.targetView.post(() -> startShowAnimation(animator));
    }

    private static final void startShowAnimation(ScaleAlphaPopupAnimator scaleAlphaPopupAnimator) {
        // Grows the popup to full scale and opacity. The overshoot interpolator with tension 1
        // briefly goes past scale 1 before settling.
        scaleAlphaPopupAnimator.targetView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration((long) scaleAlphaPopupAnimator.animationDuration).setInterpolator(new OvershootInterpolator(1.0f)).start();
    }

    @Override
    public void animateDismiss() {
        // Dismissal is skipped while another animation is running.
        if (this.animating) {
            return;
        }
        // pivot type 2 is Animation.RELATIVE_TO_PARENT
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 2, this.tranX, 2, this.tranY);
        scaleAnimation.setDuration(this.animationDuration);
        // fillAfter keeps the view at zero scale after the animation, so it does not flash back at
        // full size.
        scaleAnimation.setFillAfter(true);
        this.targetView.startAnimation(scaleAnimation);
    }
}
