/*
 * Animates a horizontal progress bar while something loads. start() eases progress from 0 to nine
 * tenths of MAX over three seconds, and complete() runs from wherever progress stands up to MAX,
 * then fades the view out and hides it. Only one ValueAnimator is held at a time, and every start,
 * complete or detach first cancels the one before.
 */
package com.xj.talkchatroom.widght;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/**
 * The thin loading bar over a web page: start() runs it up towards 90 % while the page loads,
 * complete() fills it and fades it out.
 */
public class CoolIndicator extends ProgressBar {

    /**
     * A large max gives fine steps; start() stops at 10000 * 9 / 10 = 9000, which is 90 %.
     */
    private static final int MAX = 10000;
    private ValueAnimator animator;

    public CoolIndicator(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
        setIndeterminate(false);
    }

    public static CoolIndicator create(Activity activity) {
        return new CoolIndicator(activity);
    }

    public void start() {
        cancel();
        // Stops a fade left running by an earlier complete(); alpha is reset because that fade
        // ends at 0.
        animate().cancel();
        setAlpha(1f);
        setVisibility(View.VISIBLE);
        setProgress(0);
        animator = ValueAnimator.ofInt(0, MAX * 9 / 10);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void complete() {
        cancel();
        // Starts from the current progress so the bar never jumps back, for example from 6200 to
        // 10000 in 300 ms.
        animator = ValueAnimator.ofInt(getProgress(), MAX);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().alpha(0f).setDuration(200).withEndAction(() -> setVisibility(View.GONE)).start();
            }
        });
        animator.start();
    }

    private void cancel() {
        if (animator != null) {
            // Listeners are removed first because cancel() also calls onAnimationEnd, which would
            // start the fade.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so its update listener no longer sets progress on a detached view.
        cancel();
        super.onDetachedFromWindow();
    }
}
