/*
 * Feeds each touch event first to a platform ScaleGestureDetector and then to the inherited
 * pointer tracking, so one event stream drives both pinch scaling and the base class handling.
 * Each accepted scale step goes to the inherited mListener as a factor and focus point, and
 * isScaling reports whether a pinch is under way.
 */
package com.demo.base.ui.widget.photoView.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Adds pinch-to-scale to pointer tracking: each scale step reports its factor and focus point.
 */
public class MultiTouchGestureDetector extends PointerTrackingDetector {

    private final ScaleGestureDetector mDetector;

    public MultiTouchGestureDetector(Context context) {
        super(context);
        mDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is dropped without reaching the listener. Returning
                // false leaves the event unhandled, so the detector keeps accumulating from the
                // last handled step.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                if (mListener != null) {
                    mListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    @Override
    public boolean isScaling() {
        return mDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Runs before super so the scale state is already updated for this event; only the base
        // class decides the return value.
        mDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
