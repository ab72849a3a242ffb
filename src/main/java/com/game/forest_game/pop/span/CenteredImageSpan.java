/*
 * An ImageSpan that centers its drawable vertically on the surrounding text. getSize reports the
 * drawable's width and, unless the span is bottom- or baseline-aligned, rewrites the line's font
 * metrics around the drawable. draw then translates the canvas so the drawable's middle sits
 * halfway between the text's ascent and descent.
 */
package com.game.forest_game.pop.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 居中显示
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 底部对齐和基线对齐沿用父类实现，其余按文字垂直居中计算行高
        if (mVerticalAlignment == ALIGN_BOTTOM ||
                mVerticalAlignment == ALIGN_BASELINE) {
            return super.getSize(paint, text, start, end, fm);
        }

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
            int fontHeight = fmi.bottom - fmi.top;
            int drHeight = rect.bottom - rect.top;
            // For a drawable 40 px tall and a font 20 px tall, top is 20 - 5 = 15 and bottom is 20
            // + 5 = 25, so the metrics become ascent -25 and descent 15.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // rect.right is the advance width, which equals the drawable's width when its bounds start
        // at x 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // 图片中心对齐文字中线
        int transY = (fmPaint.descent + y + y + fmPaint.ascent) / 2 - drawable.getBounds().bottom / 2;

        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
