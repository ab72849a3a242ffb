/*
 * Paint subclass that mirrors its colour and stroke width into public fields and carries a pen or
 * eraser type code.
 */
package com.xj.talkchatroom.game.board.manager.old_board.brush.paint;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * 笔刷
 */
public class BrushPaint extends Paint {
    public int mColor = Color.BLACK;
    public float strokeWidth = 10.0f;

    /* 0 画笔, 1 橡皮 */
    public int paintType = 0;

    public BrushPaint() {
        setStrokeWidth(strokeWidth);
        setColor(mColor);
    }

    /**
     * Unlike the no-argument constructor, this one does not push the 10.0 width or black colour
     * into the Paint; the mirror fields still hold those defaults until a setter runs.
     */
    public BrushPaint(int flags) {
        super(flags);
    }

    @Override
    public void setColor(int color) {
        mColor = color;
        super.setColor(color);
    }

    @Override
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        super.setStrokeWidth(width);
    }

    public int getPaintType() {
        return paintType;
    }

    public void setPaintType(int paintType) {
        this.paintType = paintType;
    }
}
