/*
 * Callback contract for drag, fling and scale events reported by the gesture detectors.
 */
package com.demo.base.ui.widget.photoView.gesture;

public interface GestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float delta, float focusX, float focusY);
}
