/*
 * Base for drawing brushes: it owns a BrushPaint set up as an anti-aliased stroke that can be
 * switched between pen and eraser, a list of recorded touch points, and the start and last touch
 * coordinates. Subclasses build strokes from touchDown, touchMove and touchUp and render them with
 * draw or drawPoints, and the setters return this so calls can be chained.
 */
package com.xj.talkchatroom.game.board.manager.old_board.brush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.xj.talkchatroom.game.board.manager.old_board.brush.paint.BrushPaint;
import com.xj.talkchatroom.game.board.manager.old_board.bean.CoordinatePack;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBrush {
    protected BrushPaint paint;
    protected List<CoordinatePack> points = new ArrayList<>();

    public BaseBrush() {
        // reset runs before paint is assigned, so a subclass override of reset must not use paint,
        // which is still null at this point.
        reset();
        paint = new BrushPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // applyDefaultMode can be overridden; here it calls usePen, so a new brush starts in SRC
        // mode with a round cap and paint type 0.
        applyDefaultMode();
    }

    public BaseBrush setColor(int color) {
        paint.setColor(color);
        return this;
    }

    public BaseBrush setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        return this;
    }

    public BaseBrush useEraser() {
        paint.setPaintType(1);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        // PorterDuff CLEAR makes drawn pixels transparent, so the eraser removes content from the
        // canvas instead of painting a colour over it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return this;
    }

    public BaseBrush usePen() {
        paint.setPaintType(0);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return this;
    }

    protected void applyDefaultMode() {
        usePen();
    }

    protected void addPoint(CoordinatePack cp) {
        if (cp != null) {
            points.add(cp);
        }
    }

    protected void clearPoints() {
        points.clear();
    }

    public void reset() {
    }

    public BrushPaint getPaint() {
        return paint;
    }

    protected float mStartX, mStartY;

    public void touchDown(float x1, float y1) {
        mStartX = x1;
        mStartY = y1;
    }

    protected float lastX, lastY;


    public void touchUp(float x1, float y1) {
        lastX = x1;
        lastY = y1;
    }

    public abstract void touchMove(float x1, float y1);

    public abstract void draw(Canvas canvas);


    public abstract void drawPoints(List<CoordinatePack> points1, Canvas canvas, float scale);

}
