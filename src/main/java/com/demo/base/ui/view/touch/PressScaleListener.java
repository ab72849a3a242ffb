/*
 * Gives a view a press effect: it shrinks the view on touch down, animates it back on release,
 * then calls the subclass's onClick. A view tag records whether a press is in progress, so a
 * cancelled gesture restores the size only if the view was shrunk.
 */
package com.demo.base.ui.view.touch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.demo.base.R;

public abstract class PressScaleListener implements View.OnTouchListener {

    /**
     * The scale while pressed; 0.95 shrinks the view by five percent about its centre.
     */
    float scale = 0.95f;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressDown(v);
                break;
            case MotionEvent.ACTION_UP:
                pressUp(v);
                onClick(v);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelPress(v);
                break;
        }
        // Every event is consumed, so the view's own click handling never runs, and onClick fires
        // on every ACTION_UP wherever the finger ends.
        return true;
    }

    public abstract void onClick(View v);

    private void pressDown(View v) {
        // the tag marks the view as pressed so a cancel can restore its scale
        v.setTag(R.id.id_key_tag, true);
        // The pivot uses integer halves; for example, a width of 101 gives a pivot of 50.
        v.setPivotX(v.getWidth() / 2);
        v.setPivotY(v.getHeight() / 2);
        animateScale(v, 1f, scale);
    }

    private void pressUp(View v) {
        v.setTag(R.id.id_key_tag, false);
        v.setPivotX(v.getWidth() / 2);
        v.setPivotY(v.getHeight() / 2);
        animateScale(v, scale, 1f);
    }

    /**
     * Each call starts a new 200 ms set that animates scaleX and scaleY together from the first
     * value to the second.
     */
    private void animateScale(View v, float... value) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleX", value);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "scaleY", value);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.play(animator1).with(animator2);
        animatorSet.start();
    }

    private void cancelPress(View v) {
        Object tag = v.getTag(R.id.id_key_tag);
        if (tag != null && tag instanceof Boolean && ((boolean) tag)) {
            pressUp(v);
        }
    }
}
