/*
 * Draws outlined text by drawing the TextView's own Layout twice. onDraw first draws it with the
 * shared TextPaint switched to a stroke in the outline colour, then restores the paint and lets
 * the normal TextView draw fill the text on top. The outline colour and width come from the styled
 * attributes, defaulting to black and 2 dp, and both setters invalidate to redraw.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.obneno.app.lib_base.R;

/**
 * TextView whose text is outlined: the text is first drawn as a stroke in the stroke colour
 * (app:stroke_text_color, app:stroke_text_width), then filled in the text colour on top.
 */
public class StrokeTextView extends AppCompatTextView {
    private int strokeColor = 0xFF000000;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 dp converted to pixels; on a density-3 screen the default outline is 6 px wide.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_text_color, strokeColor);
            strokeWidth = a.getDimension(R.styleable.StrokeTextView_stroke_text_width, strokeWidth);
            a.recycle();
        }
    }

    /**
     * Sets the outline colour.
     */
    public void setStoreColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null && strokeWidth > 0) {
            TextPaint paint = getPaint();
            // getPaint returns the TextView's own paint, so its colour, style and width are saved
            // and put back after the stroke pass; otherwise super.onDraw would draw outlines
            // instead of filled text.
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            float oldWidth = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            // Round joins keep sharp glyph corners from sticking out as spikes in the outline.
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Moves the canvas to where TextView places its layout, so the outline lines up with
            // the fill drawn by super.onDraw.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(oldStyle);
            paint.setStrokeWidth(oldWidth);
            paint.setColor(oldColor);
        }
        super.onDraw(canvas);
    }

    /**
     * Repeats the vertical gravity offset that TextView applies to its layout. With a box height
     * of 100, a text height of 40 and centre gravity, the offset is (100 - 40) >> 1 = 30. Top
     * gravity, or text at least as tall as the box, gives 0.
     */
    private int verticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        if (gravity == Gravity.TOP || textHeight >= boxHeight) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) >> 1;
    }
}
