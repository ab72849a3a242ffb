/*
 * A RelativeLayout that calls a FirstDrawListener before and after its first measure, layout and
 * draw passes. One flag per callback is set the first time its point is reached and is never
 * cleared, so later passes call nothing. The flags are set even with no listener attached, so a
 * listener set after the first pass misses the callbacks that were already due.
 */
package com.demo.base.ui.view.firstdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FirstDrawRelativeLayout extends RelativeLayout {

    /**
     * Each flag is set before its callback runs and is never reset, giving at most one call per
     * callback for each instance.
     */
    private boolean afterDrawSent = false;
    private boolean afterMeasureSent = false;
    private boolean afterLayoutSent = false;

    private boolean beforeDrawSent = false;
    private boolean beforeMeasureSent = false;
    private boolean beforeLayoutSent = false;

    private FirstDrawListener firstDrawListener = null;

    public FirstDrawRelativeLayout(Context context) {
        super(context);
    }

    public FirstDrawRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirstDrawRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!beforeMeasureSent) {
            beforeMeasureSent = true;
            if (firstDrawListener != null) {
                firstDrawListener.onBeforeMeasure();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!afterMeasureSent) {
            afterMeasureSent = true;
            if (firstDrawListener != null) {
                firstDrawListener.onAfterMeasure();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!beforeLayoutSent) {
            beforeLayoutSent = true;
            if (firstDrawListener != null) {
                firstDrawListener.onBeforeLayout();
            }
        }
        super.onLayout(changed, l, t, r, b);
        if (!afterLayoutSent) {
            afterLayoutSent = true;
            if (firstDrawListener != null) {
                firstDrawListener.onAfterLayout();
            }
        }
    }

    /**
     * A ViewGroup skips onDraw by default unless it has something of its own to draw, such as a
     * background, so the draw callbacks may not fire.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!beforeDrawSent) {
            beforeDrawSent = true;
            if (firstDrawListener != null) {
                firstDrawListener.onBeforeDraw();
            }
        }
        super.onDraw(canvas);
        if (!afterDrawSent) {
            afterDrawSent = true;
            if (firstDrawListener != null) {
                firstDrawListener.onAfterDraw();
            }
        }
    }

    /**
     * A later call replaces the listener, and null stops further callbacks. Flags already set stay
     * set.
     */
    public void setOnFirstDrawListener(FirstDrawListener listener) {
        this.firstDrawListener = listener;
    }
}
