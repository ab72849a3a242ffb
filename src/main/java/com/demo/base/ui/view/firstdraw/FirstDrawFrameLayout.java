/*
 * A FrameLayout that brackets its first measure, layout and draw with before and after calls to a
 * FirstDrawListener. Each of the six callbacks has its own flag, which is set the first time that
 * point is reached and is never cleared, so later passes call nothing. Flags are set whether or
 * not a listener is present, so the listener has to be attached before the first measure to
 * receive every callback.
 */
package com.demo.base.ui.view.firstdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FirstDrawFrameLayout extends FrameLayout {

    /**
     * Each flag is set before its callback runs and is never reset, so each callback fires at most
     * once for the life of the view.
     */
    private boolean afterDrawSent = false;
    private boolean afterMeasureSent = false;
    private boolean afterLayoutSent = false;

    private boolean beforeDrawSent = false;
    private boolean beforeMeasureSent = false;
    private boolean beforeLayoutSent = false;

    private FirstDrawListener firstDrawListener = null;

    public FirstDrawFrameLayout(Context context) {
        super(context);
    }

    public FirstDrawFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirstDrawFrameLayout(Context context, AttributeSet attrs, int defStyle) {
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
     * As a ViewGroup, this view skips onDraw by default unless it has something of its own to
     * draw, such as a background, so the draw callbacks can stay silent.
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
     * A later call replaces the listener, and null stops further callbacks. Flags that are already
     * set are kept.
     */
    public void setOnFirstDrawListener(FirstDrawListener listener) {
        this.firstDrawListener = listener;
    }
}
