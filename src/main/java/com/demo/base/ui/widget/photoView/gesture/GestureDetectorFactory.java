/*
 * Picks a gesture detector implementation by the running platform API level and attaches the given
 * listener before returning it, so callers get a ready handler.
 */
package com.demo.base.ui.widget.photoView.gesture;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory {
    public static ScaleGestureHandler create(Context context, GestureListener listener) {
        ScaleGestureHandler handler;
        if (Build.VERSION.SDK_INT < 5) {
            handler = new BaseGestureDetector(context);
        } else if (Build.VERSION.SDK_INT < 8) {
            handler = new PointerTrackingDetector(context);
        } else {
            handler = new MultiTouchGestureDetector(context);
        }
        // The listener is set once here, whichever branch was taken.
        handler.setListener(listener);
        return handler;
    }

}
