/*
 * Gives a view a press effect: on touch down it animates to 95% size around its center, and on up
 * it animates back. On cancel it restores the size only if a press was recorded in the view's
 * R.id.id_key_tag tag. The listener returns false, so the view's own touch and click handling
 * still runs. Setting it replaces any touch listener already on the view.
 */
package com.demo.base.ui.effect;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.demo.base.R;

/**
 * 点击时视图缩放
 */
public class ScaleTouchHelper {

    public static void attachTouchEffect(final View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN :
                        onPress(v);
                        break;
                    case MotionEvent.ACTION_CANCEL :
                        onTouchCancel(v);
                        break;
                    case MotionEvent.ACTION_UP :
                        onRelease(v);
                        break;
                }
                return false;
            }
        });
    }

    private static void onPress(View v) {
        v.setTag(R.id.id_key_tag, true);
        // The pivot uses integer division, so a 101-pixel-wide view pivots at 50.
        v.setPivotX(v.getWidth() / 2);
        v.setPivotY(v.getHeight() / 2);
        animateScale(v, 1.0f, 0.95f);
    }

    private static void onRelease(View v) {
        v.setTag(R.id.id_key_tag, false);
        v.setPivotX(v.getWidth() / 2);
        v.setPivotY(v.getHeight() / 2);
        animateScale(v, 0.95f, 1.0f);
    }

    private static void animateScale(View target, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        // Each call animates from the given first value, not from the view's current scale.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", values);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", values);
        animSet.setDuration(200);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.play(scaleX).with(scaleY);
        animSet.start();
    }

    private static void onTouchCancel(View v) {
        Object tag = v.getTag(R.id.id_key_tag);
        // Only a recorded press triggers the release animation; a missing or false tag leaves the
        // view as it is.
        if (tag != null && tag instanceof Boolean) {
            boolean b = (boolean) tag;
            if (b) {
                onRelease(v);
            }
        }
    }
}
