/*
 * Turns the sv_* attributes into a ShapeBackground during construction and, when a solid or
 * gradient colour is present, installs it as the view background. After that, the ShapeView
 * setters change the same object and redraw. There are no disabled colours here, so enabling or
 * disabling the view does not change its background.
 */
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
public class ShapeLinearLayout extends LinearLayout implements ShapeView {

    /**
     * The same instance is returned by getShapeBackground, so every ShapeView setter works on it.
     */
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
        // Start and end colours make a gradient. If only one of them is given, ShapeBackground
        // fills the other from the solid colour or from the colour that is present.
        shape.endColor = a.getColor(R.styleable.ShapeLinearLayout_sv_background_end, ShapeBackground.NO_COLOR);
        shape.orientation = a.getInt(R.styleable.ShapeLinearLayout_sv_orientation, ShapeBackground.HORIZONTAL);
        // A per-corner value of -1 falls back to this radius, so sv_radius alone rounds all four
        // corners equally.
        shape.radius = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius, 0);
        shape.topLeft = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_top_left, -1);
        shape.topRight = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_top_right, -1);
        shape.bottomLeft = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_bottom_left, -1);
        shape.bottomRight = a.getDimension(R.styleable.ShapeLinearLayout_sv_radius_bottom_right, -1);
        a.recycle();
        // Skipped when no colour was given, so an android:background set in XML stays in place.
        if (shape.hasAny()) {
            shape.apply(this);
        }
    }

    public ShapeBackground getShapeBackground() {
        return shape;
    }
}
