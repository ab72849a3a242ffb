/*
 * A Checkable toggle that keeps its state in one boolean. A tap goes through performClick to
 * toggle and setChecked, which stores the new value, invalidates and notifies the listener. onDraw
 * then paints the track and knob from that value. The view measures 48 by 28 dp unless the
 * parent's spec fixes or limits its size, and it is painted pale grey whenever it is disabled.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * On/off switch: a rounded track (green when on, grey when off) with a white knob at the matching
 * end. A tap toggles it and reports the new state to the listener.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int checkedColor = 0xFF80FB94;
    private int uncheckColor = 0xFFDDDDDD;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without clickable set, the View would not turn taps into performClick calls.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state is flipped before super.performClick, so an OnClickListener on this view
        // already sees the new state through isChecked.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default for WRAP_CONTENT up to the parent's limit and takes the
        // exact size for fixed specs; at density 2 the default is 96 by 56 px.
        int width = resolveSize((int) (48 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /**
     * Changing the state tells the listener; setting the same state again does not.
     */
    @Override
    public void setChecked(boolean checked) {
        // Returning early also stops a listener that sets the same state again from notifying
        // itself a second time.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // Being disabled overrides the checked colour, so a disabled switch looks the same whether
        // it is on or off.
        paint.setColor(isEnabled() ? (checked ? checkedColor : uncheckColor) : 0xFFEEEEEE);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob radius is 2 dp less than the track's end radius, which leaves a ring of track
        // around it; a 28 dp tall track gives a 14 dp end radius and a 12 dp knob radius.
        float knobRadius = radius - 2 * getResources().getDisplayMetrics().density;
        // The knob centre sits one end radius in from the right edge when on and from the left
        // edge when off, so it is concentric with the rounded end.
        float cx = checked ? rect.right - radius : rect.left + radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, rect.centerY(), knobRadius, paint);
    }
}
