/*
 * A LinearLayout that reports the start and end of its first measure, layout and draw passes to a
 * FirstDrawListener. Six one-shot flags guard the calls: each is set when its point is first
 * reached and is never cleared, so later passes call nothing. Because a flag is set even when no
 * listener is attached, setting the listener after a pass means that pass's callbacks are never
 * delivered.
 */
package com.demo.base.ui.view.firstdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FirstDrawLinearLayout extends LinearLayout {

    /**
     * Each flag is set before the listener is called, so each callback fires at most once per
     * instance.
     */
    private boolean afterDrawSent = false;
    private boolean afterMeasureSent = false;
    private boolean afterLayoutSent = false;

    private boolean beforeDrawSent = false;
    private boolean beforeMeasureSent = false;
    private boolean beforeLayoutSent = false;

    private FirstDrawListener firstDrawListener = null;

    public FirstDrawLinearLayout(Context context) {
        super(context);
    }

    public FirstDrawLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirstDrawLinearLayout(Context context, AttributeSet attrs, int defStyle) {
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
     * A ViewGroup skips onDraw by default unless it has content of its own to draw, such as a
     * background, so the draw pair may never be reported.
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
     * A later call replaces the listener, and null stops further callbacks. Flags already set are
     * not reset.
     */
    public void setOnFirstDrawListener(FirstDrawListener listener) {
        this.firstDrawListener = listener;
    }
}
