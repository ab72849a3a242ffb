/*
 * Clips a FrameLayout's children to rounded corners, each with its own radius. The constructor
 * reads a shared radius and four per-corner radii from XML, each corner defaulting to the shared
 * value. dispatchDraw draws the children into an offscreen layer, then fills a wedge over each
 * corner whose radius is positive using a DST_OUT paint. That erases the layer pixels outside each
 * arc, so only the rounded area remains when the layer is composited back.
 */
package com.xj.talkchatroom.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xj.talkchatroom.R;

public class RoundAngleFrameLayout extends FrameLayout {

    /**
     * With DST_OUT only the source alpha matters, so opaque white erases the covered pixels
     * completely.
     */
    private Paint cornerPaint;

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * This paint has no xfermode, so the finished layer is composited normally when restored.
     */
    private Paint layerPaint;

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes every radius stays 0 and no corner is cut.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            // getDimension returns pixels, so a radius of 8dp on a density-2 screen gives 16.
            float radius = typedArray.getDimension(R.styleable.RoundAngleFrameLayout_layout_radius, 0);

            topLeftRadius = typedArray.getDimension(R.styleable.RoundAngleFrameLayout_topLeftRadius, radius);
            topRightRadius = typedArray.getDimension(R.styleable.RoundAngleFrameLayout_topRightRadius, radius);
            bottomLeftRadius = typedArray.getDimension(R.styleable.RoundAngleFrameLayout_bottomLeftRadius, radius);
            bottomRightRadius = typedArray.getDimension(R.styleable.RoundAngleFrameLayout_bottomRightRadius, radius);

            typedArray.recycle();
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The offscreen layer keeps DST_OUT confined to the children's pixels; on the main canvas
        // it would also erase whatever was drawn beneath this view.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);

        drawTopLeft(canvas);
        drawTopRight(canvas);
        drawBottomLeft(canvas);
        drawBottomRight(canvas);

        // Pops the layer and composites the clipped result onto the canvas.
        canvas.restore();
    }

    /**
     * With radius 20 the path runs (0,20), (0,0), (20,0), then the arc of rect (0,0,40,40) from
     * -90° sweeping -90° back to (0,20), enclosing only the area outside the curve.
     */
    private void drawTopLeft(Canvas canvas) {
        if (topLeftRadius > 0) {
            Path path = new Path();
            path.moveTo(0, topLeftRadius);

            path.lineTo(0, 0);

            path.lineTo(topLeftRadius, 0);

            path.arcTo(new RectF(0,
                            0,
                            topLeftRadius * 2,
                            topLeftRadius * 2),
                    -90, -90);

            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    /**
     * The arc of rect (w-2r,0,w,2r) starts at 0°, the point (w,r) where the path already is, and
     * sweeps -90° to (w-r,0).
     */
    private void drawTopRight(Canvas canvas) {
        if (topRightRadius > 0) {
            int width = getWidth();

            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);

            path.lineTo(width, 0);

            path.lineTo(width, topRightRadius);

            path.arcTo(new RectF(width - topRightRadius * 2,
                            0,
                            width,
                            topRightRadius * 2),
                    0, -90);

            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    /**
     * The arc starts at 90°, the point (r,h), and sweeps to 180°, the point (0,h-r), closing the
     * bottom-left wedge.
     */
    private void drawBottomLeft(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();

            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);

            path.lineTo(0, height);

            path.lineTo(bottomLeftRadius, height);

            path.arcTo(new RectF(0,
                            height - bottomLeftRadius * 2,
                            bottomLeftRadius * 2,
                            height),
                    90, 90);

            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    /**
     * The arc starts at 0°, the point (w,h-r), and sweeps 90° to (w-r,h), so it begins where the
     * second line ends.
     */
    private void drawBottomRight(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();

            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);

            path.lineTo(width, height);

            path.lineTo(width, height - bottomRightRadius);

            path.arcTo(new RectF(width - bottomRightRadius * 2,
                            height - bottomRightRadius * 2,
                            width,
                            height),
                    0, 90);

            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

}
