/*
 * Draws a square of diagonal stripes in two alternating paints, sized by mWidth in pixels. onDraw
 * stacks 20 shrinking triangles in the top-left corner and 20 in the bottom-right corner, largest
 * first. Each smaller triangle paints over the previous one, leaving a band one twentieth of the
 * width wide.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class ColorfulView extends View {
    private int mWidth;
    private Paint paint;
    private Paint paint2;


    public ColorfulView(Context context, int mWidth, Paint paint, Paint paint2) {
        super(context);

        this.mWidth = mWidth;
        this.paint = paint;
        this.paint2 = paint2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored, so the view is always mWidth by mWidth.
        setMeasuredDimension(mWidth, mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // stripes in the top-left corner, alternating between the two paints
        for (int i = 20; i > 0; i--) {
            Path path = new Path();
            // With mWidth 200, i = 20 gives 200, a triangle reaching the main diagonal, and i = 1
            // gives 10, the smallest corner piece.
            float height = mWidth / 20.0f * i;
            path.lineTo(0, height);
            path.lineTo(height, 0);
            path.lineTo(0, 0);
            path.close();
            if (i % 2 == 0) {
                canvas.drawPath(path, paint);
            } else {
                canvas.drawPath(path, paint2);
            }
        }
        // stripes in the bottom-right corner
        for (int i = 0; i < 20; i++) {
            Path path = new Path();
            // i = 0 gives 0, the whole lower-right half, so both loops meet on the diagonal and
            // the stripes cover the square.
            float height = mWidth / 20.0f * i;
            path.moveTo(mWidth, mWidth);
            path.lineTo(mWidth, height);
            path.lineTo(height, mWidth);
            path.lineTo(mWidth, mWidth);
            path.close();
            if (i % 2 != 0) {
                canvas.drawPath(path, paint);
            } else {
                canvas.drawPath(path, paint2);
            }

        }
    }
}
