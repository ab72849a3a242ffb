/*
 * Draws a horizontal progress bar in onDraw from two stored numbers. The track fills the padded
 * area in translucent white, and the bar covers progress / maxProgress of that width with a
 * two-colour gradient. setMaxProgress and setProgress keep maxProgress at 1 or more and progress
 * between 0 and maxProgress, then invalidate so the next draw picks up the change.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar: a rounded grey track and a rounded bar filled with a two-colour
 * gradient up to progress / max.
 */
public class ColorfulProgressbar extends View {
    private int maxProgress = 100;
    private int progress;
    private int backgroundColor = 0x33FFFFFF;
    private int progressColor1 = 0xFF80FB94;
    private int progressColor2 = 0xFF3FD8A0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ColorfulProgressbar(Context context) {
        this(context, null);
    }

    public ColorfulProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorfulProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Values below 1 are taken as 1, so the ratio is always defined.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
        // Lowering the maximum pulls progress down with it, so the drawn bar never runs past the
        // end of the track.
        this.progress = Math.min(progress, this.maxProgress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Half the height gives fully rounded ends to both the track and the bar.
        float radius = height / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // The paint is shared with the bar pass, so the previous frame's gradient shader must be
        // cleared or the track would be painted with it.
        paint.setShader(null);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Float arithmetic, because width is a float: width 200, progress 30 and max 100 give a 60
        // px bar.
        float progressWidth = width * progress / maxProgress;
        if (progressWidth > 0) {
            rect.right = getPaddingLeft() + progressWidth;
            // The gradient spans the whole track width, not just the bar, so a colour stays at the
            // same spot as the bar grows; a short bar shows mostly the first colour.
            paint.setShader(new LinearGradient(rect.left, 0, rect.left + width, 0,
                    progressColor1, progressColor2, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
