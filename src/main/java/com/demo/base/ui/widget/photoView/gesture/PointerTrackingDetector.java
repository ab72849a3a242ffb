/*
 * Extends the base detector with multi-pointer tracking. onTouchEvent updates the active pointer
 * id on down, up, cancel and pointer-up, recomputes that pointer's index, then delegates to the
 * base class, whose coordinate reads go through getActiveX and getActiveY.
 */
package com.demo.base.ui.widget.photoView.gesture;

import android.content.Context;
import android.view.MotionEvent;

import com.demo.base.ui.widget.photoView.PointerCompat;

public class PointerTrackingDetector extends BaseGestureDetector {

    /**
     * -1 means no active pointer; it is compared against MotionEvent.INVALID_POINTER_ID, which has
     * the same value.
     */
    private int mActivePointerId = -1;
    private int mActivePointerIndex = 0;

    public PointerTrackingDetector(Context context) {
        super(context);
    }

    @Override
    float getActiveX(MotionEvent ev) {
        // If reading by the stored index throws, this falls back to the primary pointer's
        // coordinate.
        try {
            return ev.getX(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            mActivePointerId = event.getPointerId(0);
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            mActivePointerId = MotionEvent.INVALID_POINTER_ID;
            break;
        case MotionEvent.ACTION_POINTER_UP:
            // Index of the pointer that lifted, taken from the action value.
            final int pointerIndex = PointerCompat.getPointerIndex(event.getAction());
            final int pointerId = event.getPointerId(pointerIndex);
            if (pointerId == mActivePointerId) {
                // The active pointer went up: hand tracking over to the other pointer
                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                mActivePointerId = event.getPointerId(newPointerIndex);
                mLastTouchX = event.getX(newPointerIndex);
                mLastTouchY = event.getY(newPointerIndex);
            }
            break;
        }
        // With no active pointer, the index for pointer id 0 is looked up instead; an id absent
        // from the event yields -1, which then sends getActiveX and getActiveY to their fallback.
        mActivePointerIndex = event.findPointerIndex(
                mActivePointerId != MotionEvent.INVALID_POINTER_ID ? mActivePointerId : 0);
        return super.onTouchEvent(event);
    }

}
