package com.demo.base.ui.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.demo.base.R;

/**
 * LinearLayout that draws a rounded solid or gradient background (attributes
 * sv_background, sv_background_start/_end, sv_orientation, sv_radius and
 * sv_radius_top_left/_top_right/_bottom_left/_bottom_right).
 */
public class ShapeLinearLayout extends LinearLayout {

    protected final ShapeBackground shape = new ShapeBackground();

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        shape.solidColor = a.getColor(R.styleable.ShapeLinearLayout_sv_background, ShapeBackground.NO_COLOR);
        shape.startColor = a.getColor(R.styleable.ShapeLinearLayout_sv_background_start, ShapeBackground.NO_COLOR);
        shape.endColor = a.getColor(R.styleable.ShapeLinearLayout_sv_background_end, ShapeBackground.NO_COLOR);
        shape.orientation = a.getInt(R.styleable.ShapeLinearLayout_sv_orientation, ShapeBackground.HORIZONTAL);
        shape.radius = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius, 0);
        shape.topLeft = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_top_left, -1);
        shape.topRight = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_top_right, -1);
        shape.bottomLeft = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_bottom_left, -1);
        shape.bottomRight = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_bottom_right, -1);
        a.recycle();
        if (shape.hasAny()) {
            shape.apply(this);
        }
    }

    public ShapeBackground getShapeBackground() {
        return shape;
    }

    /** Solid colour with the same radius (px) on every corner. */
    public void setShapeColor(int color, float radius) {
        shape.setSolid(color, radius);
        shape.apply(this);
    }

    public void setShapeColor(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Same as setShapeColor. */
    public void applyShape(int color, float radius) {
        setShapeColor(color, radius);
    }

    public void applyShape(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Same as setShapeColor. */
    public void setSolidColorAndRadius(int color, float radius) {
        setShapeColor(color, radius);
    }

    public void setSolidColorAndRadius(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Solid colour, corners unchanged. */
    public void setShapeBackground(int color) {
        shape.setSolid(color);
        shape.apply(this);
    }

    /** Solid colour with corner radii (8 values, px). */
    public void setShapeBackground(int color, float[] radii) {
        shape.setSolid(color, radii);
        shape.apply(this);
    }

    /** Gradient of the given colours with the same radius (px) on every corner. */
    public void setGradientColors(int[] colors, float radius) {
        shape.setGradient(colors, radius);
        shape.apply(this);
    }

    /** Gradient of the given colours with corner radii (8 values, px). */
    public void setGradientColors(int[] colors, float[] radii) {
        shape.setGradient(colors, radii);
        shape.apply(this);
    }

    /** Solid colour, corners unchanged (same as setShapeBackground(int)). */
    public void setBackground(int color) {
        setShapeBackground(color);
    }

    /** One colour: solid; two or more: gradient from the first to the last. Corners unchanged. */
    public void setBackground(int[] colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            shape.setSolid(colors[0]);
        } else {
            shape.setGradient(colors, shape.radii);
        }
        shape.apply(this);
    }

    /** Same radius (px) on every corner, colours unchanged. */
    public void setRadius(float radius) {
        shape.radius = radius;
        shape.topLeft = shape.topRight = shape.bottomRight = shape.bottomLeft = -1;
        shape.radii = null;
        shape.apply(this);
    }
}
