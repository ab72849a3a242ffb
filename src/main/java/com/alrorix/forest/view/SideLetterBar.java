/*
 * A letter list drawn as equal-height cells, one per letter, stacked top to bottom. setData
 * replaces the letters and redraws. onTouchEvent maps the finger's y position to a cell and tells
 * the listener only when the cell changes. The chosen index is shared between touch handling and
 * drawing, so the touched letter stays highlighted until the finger lifts or the gesture is
 * cancelled.
 */
package com.alrorix.forest.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter column beside AreaCodeSelectActivity's list: the letters are drawn top to bottom, and touching
 * or dragging over one reports it.
 */
public class SideLetterBar extends View {
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    /**
     * Holds its own copy, so later changes to the caller's list do not show until setData is
     * called again.
     */
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    /**
     * Index of the highlighted letter while a finger is down, and -1 otherwise.
     */
    private int chosen = -1;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 11sp to pixels for the current screen density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setData(List<String> data) {
        letters.clear();
        // A null list counts as empty, and an empty bar draws nothing and hands touches to View.
        if (data != null) {
            letters.addAll(data);
        }
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // For example, a height of 540 with 27 letters gives cells of 20px.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == chosen ? Color.parseColor("#FF00DE75") : Color.parseColor("#FF666666"));
            // Centres each letter vertically in its cell. The baseline is the cell's middle minus
            // half of ascent plus descent, and since ascent is negative this moves the baseline
            // down.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty() || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        // For example, y 105 on a height of 540 with 27 letters gives 105/540*27 = 5.25, so cell
        // 5. The clamp on the next line handles drags above or below the view, where y is negative
        // or past the height.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Skipping the same cell means a drag within one cell fires the listener once, not
                // on every move.
                if (index != chosen) {
                    chosen = index;
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(index));
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN is what makes the view receive the later MOVE and
                // UP events of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight without telling the listener.
                chosen = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
