/*
 * Loads the sv_rl_* attributes into a ShapeBackground while the view is constructed, and applies
 * it as the background only when a colour is present. Later edits made through the ShapeView
 * default methods change that same ShapeBackground and redraw the view with it. Only normal
 * colours are read, so the background stays the same in both the enabled and the disabled state.
 */
package com.demo.base.ui.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import com.demo.base.R;

/**
 * RelativeLayout that draws a rounded solid or gradient background (attributes
 * sv_rl_background, sv_rl_background_start/_end, sv_rl_orientation, sv_rl_radius and
 * sv_rl_radius_top_left/_top_right/_bottom_left/_bottom_right).
 */
public class ShapeRelativeLayout extends RelativeLayout implements ShapeView {

    /**
     * Holds every background setting of this view. It is exposed by getShapeBackground for the
     * ShapeView setters.
     */
    protected final ShapeBackground shape = new ShapeBackground();

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
        // NO_COLOR is the default for each colour, and hasAny later uses that value to tell
        // whether anything was set.
        shape.solidColor = a.getColor(R.styleable.ShapeRelativeLayout_sv_rl_background, ShapeBackground.NO_COLOR);
        shape.startColor = a.getColor(R.styleable.ShapeRelativeLayout_sv_rl_background_start, ShapeBackground.NO_COLOR);
        shape.endColor = a.getColor(R.styleable.ShapeRelativeLayout_sv_rl_background_end, ShapeBackground.NO_COLOR);
        // The orientation only matters for gradients: VERTICAL runs from top to bottom, and any
        // other value runs from left to right.
        shape.orientation = a.getInt(R.styleable.ShapeRelativeLayout_sv_rl_orientation, ShapeBackground.HORIZONTAL);
        shape.radius = a.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius, 0);
        shape.topLeft = a.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_top_left, -1);
        shape.topRight = a.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_top_right, -1);
        shape.bottomLeft = a.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_bottom_left, -1);
        // Corner attributes default to -1, meaning "use sv_rl_radius". With sv_rl_radius 12 px and
        // bottom-right 0, three corners get 12 px and bottom-right stays square.
        shape.bottomRight = a.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_bottom_right, -1);
        a.recycle();
        // When no colour was given, the background from the normal attributes is left untouched.
        if (shape.hasAny()) {
            shape.apply(this);
        }
    }

    public ShapeBackground getShapeBackground() {
        return shape;
    }
}
