/*
 * Draws a filled, anti-aliased triangle. The color and the direction come from XML attributes at
 * inflation, and setColor and setMode can change them later, each triggering a redraw. onMeasure
 * stores the chosen size in width and height. drawTriangle uses those fields as the triangle's
 * bounds, so drawing depends on measurement having run first.
 */
package com.game.forest_game;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleView extends View {
    private Paint paint;
    private Path path;
    private int color;
    private final int DEFAULT_WIDTH = 48;
    private final int DEFAULT_HEIGHT = 24;
    private int width = 0, height = 0;

    private int mode;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads tlv_color, defaulting to black, and tlv_mode, defaulting to 0. recycle comes only
        // after both reads, because the TypedArray must not be used once recycled.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
        color = typeArray.getColor(R.styleable.TriangleView_tlv_color, Color.BLACK);
        mode = typeArray.getInt(R.styleable.TriangleView_tlv_mode, 0);
        typeArray.recycle();

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes are kept in fields because drawTriangle reads these fields, not getWidth or
        // getHeight, and each new measure pass overwrites them.
        width = measureDimension(widthMeasureSpec, DEFAULT_WIDTH);
        height = measureDimension(heightMeasureSpec, DEFAULT_HEIGHT);
        setMeasuredDimension(width, height);
    }

    /**
     * UNSPECIFIED takes the default, AT_MOST caps the default at the offered size, and EXACTLY
     * takes the offered size. For example, wrap_content under a parent offering 30 pixels of width
     * gives min(30, 48) = 30.
     */
    private int measureDimension(int measureSpec, int defaultSize) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        // Without this the new paint color would only show on the next unrelated redraw.
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTriangle(canvas);
    }

    private void drawTriangle(Canvas canvas) {
        // mode 0 points down, any other mode points up
        path.reset();
        // With width 48 and height 24, this case traces (0,0) to (48,0) to (24,24): a flat top
        // edge with the tip at the bottom center.
        if (this.mode == 0) {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width / 2f, height);
        } else {
            // With the same 48 by 24 size, the apex is at (24,0) and the base runs from (0,24) to
            // (48,24).
            path.moveTo(width / 2f, 0);
            path.lineTo(0, height);
            path.lineTo(width, height);
        }
        // close adds the third edge back to the start point, so the FILL paint covers a whole
        // triangle.
        path.close();
        canvas.drawPath(path, paint);
    }
}
