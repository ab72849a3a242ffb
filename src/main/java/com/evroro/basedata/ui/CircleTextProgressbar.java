/*
 * A text view that draws a green progress ring around its text and steps it from 0 to 100 on the
 * view's own message queue. start() resets progress and posts step; step adds one, tells the
 * listener, redraws and posts itself again until it reaches 100. stop() and detaching from the
 * window both remove the pending step.
 */
package com.evroro.basedata.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with a progress ring around it (the room's gift button). start() runs the ring from 0
 * to 100 over the set time and reports each step to the listener with the id it was given.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public interface ProgressListener {
        void onProgress(int id, int progress);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private long timeMillis = 3000;
    private int listenerId;
    private ProgressListener progressListener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Removing any pending posts first keeps only one chain running when start() is called
            // again before the previous run has ended.
            removeCallbacks(this);
            progress = Math.min(100, progress + 1);
            if (progressListener != null) {
                progressListener.onProgress(listenerId, progress);
            }
            invalidate();
            if (progress < 100) {
                // Each of the 100 steps waits timeMillis / 100, so the default 3000 ms gives 30 ms
                // per step.
                postDelayed(this, timeMillis / 100);
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#FF00DE75"));
    }

    public void setProgressListener(int id, ProgressListener listener) {
        this.listenerId = id;
        this.progressListener = listener;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public int getProgress() {
        return progress;
    }

    public void start() {
        progress = 0;
        post(step);
    }

    public void stop() {
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending step stops callbacks to a view that is no longer shown; progress
        // keeps its current value.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the 4 dp ring inside the view. The arc starts at the
        // top (-90°), so a progress of 25 sweeps 90°.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, ringPaint);
    }
}
