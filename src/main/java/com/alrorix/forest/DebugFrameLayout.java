/*
 * Behaves as a plain FrameLayout except that three hooks each add an info log under the tag
 * FirstActivityRootLayout. Every log carries a fresh Exception, which is never thrown and only
 * supplies the calling stack. Each override still delegates to super, so layout and drawing are
 * unchanged.
 */
package com.alrorix.forest;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs layout and invalidation requests with a stack trace to find out who triggers them.
 */
public final class DebugFrameLayout extends FrameLayout {
    public static final Companion Companion = new Companion();
    public Map<Integer,View> _$_findViewCache=new LinkedHashMap<>();
    public DebugFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void requestLayout() {
        // Logs before delegating, so the trace is recorded even if the layout request goes no
        // further.
        Log.i("FirstActivityRootLayout", "requestLayout: ",new Exception());

        super.requestLayout();
    }

    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        Log.i("FirstActivityRootLayout", "invalidateChildInParent: ",new Exception());
        // The parent returned by super is passed back unchanged.
        return super.invalidateChildInParent(location, dirty);
    }

    @Override
    public void onDescendantInvalidated(View child, View target) {
        super.onDescendantInvalidated(child, target);
        // Here super runs first, so the log comes after the invalidation has been passed on.
        Log.i("FirstActivityRootLayout", "onDescendantInvalidated: ",new Exception());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
