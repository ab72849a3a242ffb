/*
 * Animates a popup view for XPopup. The popup appears by growing from a slightly smaller scale
 * while fading in, with a mild overshoot, and it disappears by shrinking to nothing toward a fixed
 * point given as fractions of the parent. The popup animation value only sets the pivot for
 * showing; the point for dismissing always comes from tranX and tranY. initAnimator must run
 * before animateShow so the view starts small and transparent. Both the pivot setup and the show
 * animation are posted to the view's message queue, so they run after measurement and in the order
 * they were posted.
 */
package com.evroro.sharepay.share.pop;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import kotlin.Metadata;

@Metadata
public final class TranPopAnimator extends PopupAnimator {
    private final float tranX;
    private final float tranY;
    /**
     * This scale applies to both axes before showing, and changing it only has an effect if done
     * before initAnimator runs.
     */
    private float startScale;

    public final float getTranX() {
        return this.tranX;
    }

    public final float getTranY() {
        return this.tranY;
    }

    public final float getStartScale() {
        return this.startScale;
    }

    public final void setStartScale(float startScale) {
        this.startScale = startScale;
    }

    public TranPopAnimator(View targetView, int duration, PopupAnimation popupAnimation, float tranX, float tranY) {
        super(targetView, duration, popupAnimation);
        this.tranX = tranX;
        this.tranY = tranY;
        // With a start of 0.95 the view grows by 5% during the show animation.
        this.startScale = 0.95f;
    }

    public void initAnimator() {
        this.targetView.setScaleX(this.startScale);
        this.targetView.setScaleY(this.startScale);
        this.targetView.setAlpha(0.0f);
        View view = this.targetView;
        // Pivot depends on the measured size, so apply it after layout
        view.post(this::applyPivot);
    }

    private final void applyPivot() {
        PopupAnimation popupAnimation = this.popupAnimation;
        if (popupAnimation == null) {
            // With no animation kind set, the pivot stays at the view's default, which is its
            // center.
            return;
        }
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:
                // Centered pivot: for example, a 300x200 view pivots at (150, 100).
                this.targetView.setPivotX(((float) this.targetView.getMeasuredWidth()) / 2.0f);
                this.targetView.setPivotY(((float) this.targetView.getMeasuredHeight()) / 2.0f);
                return;
            case ScaleAlphaFromLeftTop:
                this.targetView.setPivotX(0.0f);
                this.targetView.setPivotY(0.0f);
                return;
            case ScaleAlphaFromRightTop:
                // Right-top corner: x is the full measured width and y stays 0.
                this.targetView.setPivotX((float) this.targetView.getMeasuredWidth());
                this.targetView.setPivotY(0.0f);
                return;
            case ScaleAlphaFromLeftBottom:
                this.targetView.setPivotX(0.0f);
                this.targetView.setPivotY((float) this.targetView.getMeasuredHeight());
                return;
            case ScaleAlphaFromRightBottom:
                this.targetView.setPivotX((float) this.targetView.getMeasuredWidth());
                this.targetView.setPivotY((float) this.targetView.getMeasuredHeight());
                return;
            // Any other animation kind leaves the pivot unchanged.
            default:
                return;
        }
    }

    public void animateShow() {
        // Scale and alpha both end at 1, and an overshoot tension of 1.0 lets the scale briefly
        // pass 1 before it settles.
        this.targetView.post(() -> this.targetView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                .setDuration(this.animationDuration)
                .setInterpolator(new OvershootInterpolator(1.0f)).start());
    }

    public void animateDismiss() {
        // Returns without animating while the inherited animating flag is set.
        if (this.animating) {
            return;
        }
        // Shrink toward (tranX, tranY), given relative to the parent
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 2, this.tranX, 2, this.tranY);
        scale.setDuration((long) this.animationDuration);
        // Fill-after keeps the view at scale 0 once the animation ends, so it does not snap back
        // to full size before it is removed.
        scale.setFillAfter(true);
        this.targetView.startAnimation(scale);
    }
}
