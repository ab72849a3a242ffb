/*
 * Clips the image drawing to a rounded rectangle covering the whole view whenever radius is
 * positive. With a zero or negative radius it draws exactly as a plain ImageView. setRadius stores
 * a px value and invalidates; setRadiusDp converts through density first.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to a rounded rectangle.
 */
public class RoundImageView extends AppCompatImageView {

    private float radius;
    /**
     * Path and rect are reused on every draw, so onDraw allocates nothing.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in px. */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /** Corner radius in dp. */
    public void setRadiusDp(float dp) {
        setRadius(dp * getResources().getDisplayMetrics().density);
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        path.reset();
        // The rectangle is rebuilt from the current size on each draw, so it follows resizes. For
        // example, a 200 x 100 px view with radius 16 gets 16 px corners.
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save count lets restoreToCount remove the clip, so drawing after this view's content
        // is not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
