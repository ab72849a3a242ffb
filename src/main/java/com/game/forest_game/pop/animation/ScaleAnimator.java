/*
 * Popup animator that grows the view from scale 0 and alpha 0 to full size and full opacity around
 * its centre, with linear timing. Dismissing reverses this. initAnimator sets the starting state,
 * and animateShow and animateDismiss both run for the animationDuration passed to the constructor.
 */
package com.game.forest_game.pop.animation;

import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

public class ScaleAnimator extends PopupAnimator {
    /**
     * Used both as the starting scale on show and the final scale on dismiss.
     */
    float startScale = 0.0f;

    public ScaleAnimator(View targetView, int animationDuration) {
        super(targetView, animationDuration);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(startScale);
        targetView.setScaleY(startScale);
        targetView.setAlpha(0f);
        // The pivot is the centre of the measured size. If the view has not been measured yet,
        // both values are 0 and the pivot falls at the top-left corner.
        targetView.setPivotX(targetView.getMeasuredWidth() / 2f);
        targetView.setPivotY(targetView.getMeasuredHeight() / 2f);
    }

    @Override
    public void animateShow() {
        // Posting runs the animation after work already queued on the view's thread, such as
        // pending layout, so the initial state is applied first.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                targetView.animate().scaleX(1f).scaleY(1f)
                        .alpha(1f).setDuration(animationDuration)
                        .setInterpolator(new LinearInterpolator())
                        .start();
            }
        });
    }

    @Override
    public void animateDismiss() {
        // The animating flag comes from PopupAnimator; returning here keeps a second dismiss from
        // restarting an animation already in progress.
        if (animating) return;
        observerAnimator(targetView.animate().scaleX(startScale).scaleY(startScale)
                .alpha(0f).setDuration(animationDuration)
                .setInterpolator(new LinearInterpolator())).start();
    }

}
