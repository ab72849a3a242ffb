/*
 * Common interface the factory returns: touch events go in, and gesture callbacks go to the
 * listener that was set.
 */
package com.demo.base.ui.widget.photoView.gesture;

import android.view.MotionEvent;

public interface ScaleGestureHandler {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setListener(GestureListener listener);

}
