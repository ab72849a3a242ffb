/*
 * A ConstraintLayout that tells a FirstDrawListener when its first measure, layout and draw passes
 * start and end, with one before and one after callback around each superclass call. Six flags,
 * one per callback, switch to true the first time their point is reached and are never reset, so
 * later passes call nothing. A flag is set even when no listener is attached, so the listener must
 * be set before the first pass or those callbacks are lost.
 */
package com.demo.base.ui.view.firstdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FirstDrawConstraintLayout extends ConstraintLayout {

    /**
     * Each flag is set before its callback runs, so a callback fires at most once per instance
     * even if the listener triggers another pass.
     */
    private boolean afterDrawSent = false;
    private boolean afterMeasureSent = false;
    private boolean afterLayoutSent = false;

    private boolean beforeDrawSent = false;
    private boolean beforeMeasureSent = false;
    private boolean beforeLayoutSent = false;

    private FirstDrawListener firstDrawListener = null;

    public FirstDrawConstraintLayout(Context context) {
        super(context);
    }

    public FirstDrawConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirstDrawConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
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

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup skips onDraw by default unless it has content of its own to draw, such as a
        // background, so the draw callbacks may never fire.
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
     * A later call replaces the listener, and passing null stops further callbacks. Flags that are
     * already set stay set.
     */
    public void setOnFirstDrawListener(FirstDrawListener listener) {
        this.firstDrawListener = listener;
    }
}
