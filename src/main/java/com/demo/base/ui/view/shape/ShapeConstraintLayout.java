/*
 * Reads the sv_scl_* attributes into this view's own ShapeBackground while it is inflated, and
 * sets that shape as the background at once if any colour was given. Later changes go through the
 * ShapeView default setters, which edit the same ShapeBackground through getShapeBackground and
 * redraw. No disabled colours are read, so the background looks the same whether the view is
 * enabled or not.
 */
package com.demo.base.ui.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.demo.base.R;

/**
 * ConstraintLayout that draws a rounded solid or gradient background (attributes
 * sv_scl_background, sv_scl_background_start/_end, sv_scl_orientation, sv_scl_radius and
 * sv_scl_radius_top_left/_top_right/_bottom_left/_bottom_right).
 */
public class ShapeConstraintLayout extends ConstraintLayout implements ShapeView {

    /**
     * Shared with callers through getShapeBackground. Edits made there show at the next redraw.
     */
    protected final ShapeBackground shape = new ShapeBackground();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout);
        // A colour read as NO_COLOR counts as not given, both here and in ShapeBackground.
        shape.solidColor = a.getColor(R.styleable.ShapeConstraintLayout_sv_scl_background, ShapeBackground.NO_COLOR);
        shape.startColor = a.getColor(R.styleable.ShapeConstraintLayout_sv_scl_background_start, ShapeBackground.NO_COLOR);
        shape.endColor = a.getColor(R.styleable.ShapeConstraintLayout_sv_scl_background_end, ShapeBackground.NO_COLOR);
        shape.orientation = a.getInt(R.styleable.ShapeConstraintLayout_sv_scl_orientation, ShapeBackground.HORIZONTAL);
        // The radius defaults to 0, which gives square corners. Each corner defaults to -1, which
        // ShapeBackground reads as "use radius". For example, radius 8 px with only top-left set
        // to 0 gives a square top-left corner and 8 px on the other three.
        shape.radius = a.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius, 0);
        shape.topLeft = a.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_top_left, -1);
        shape.topRight = a.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_top_right, -1);
        shape.bottomLeft = a.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_bottom_left, -1);
        shape.bottomRight = a.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_bottom_right, -1);
        a.recycle();
        // With no colour at all, the layout keeps whatever background the standard attributes set
        // in the super constructor.
        if (shape.hasAny()) {
            shape.apply(this);
        }
    }

    public ShapeBackground getShapeBackground() {
        return shape;
    }
}
