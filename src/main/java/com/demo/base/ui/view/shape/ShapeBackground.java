package com.demo.base.ui.view.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background the shape views draw: a solid colour or a two-colour gradient, with one
 * radius for all corners or one per corner, plus an optional look for the disabled state.
 */
public class ShapeBackground {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Marks a colour that was not given. */
    public static final int NO_COLOR = 0;

    int solidColor = NO_COLOR;
    int startColor = NO_COLOR;
    int endColor = NO_COLOR;
    int disableSolidColor = NO_COLOR;
    int disableStartColor = NO_COLOR;
    int disableEndColor = NO_COLOR;
    int orientation = HORIZONTAL;
    float radius;
    float topLeft = -1;
    float topRight = -1;
    float bottomRight = -1;
    float bottomLeft = -1;
    /** Explicit corner radii (8 values, as GradientDrawable.setCornerRadii); wins over the rest. */
    float[] radii;

    boolean hasAny() {
        return solidColor != NO_COLOR || startColor != NO_COLOR || endColor != NO_COLOR;
    }

    boolean hasDisabled() {
        return disableSolidColor != NO_COLOR || disableStartColor != NO_COLOR || disableEndColor != NO_COLOR;
    }

    private float corner(float value) {
        return value >= 0 ? value : radius;
    }

    private float[] cornerRadii() {
        if (radii != null) {
            return radii;
        }
        float tl = corner(topLeft), tr = corner(topRight), br = corner(bottomRight), bl = corner(bottomLeft);
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    /** The drawable for the normal (enabled) or the disabled look. */
    public GradientDrawable build(boolean enabled) {
        int solid = solidColor, start = startColor, end = endColor;
        if (!enabled && hasDisabled()) {
            solid = disableSolidColor;
            start = disableStartColor;
            end = disableEndColor;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (start != NO_COLOR || end != NO_COLOR) {
            int from = start != NO_COLOR ? start : (solid != NO_COLOR ? solid : end);
            int to = end != NO_COLOR ? end : (solid != NO_COLOR ? solid : start);
            drawable.setOrientation(orientation == VERTICAL
                    ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{from, to});
        } else {
            drawable.setColor(solid);
        }
        drawable.setCornerRadii(cornerRadii());
        return drawable;
    }

    /** Sets the view's background to the current look. */
    public void apply(View view) {
        view.setBackground(build(view.isEnabled()));
    }

    /** Solid colour, same radius on every corner. */
    public void setSolid(int color, float radius) {
        this.solidColor = color;
        this.startColor = NO_COLOR;
        this.endColor = NO_COLOR;
        this.radius = radius;
        this.topLeft = this.topRight = this.bottomRight = this.bottomLeft = -1;
        this.radii = null;
    }

    /** Solid colour, keeping the corners. */
    public void setSolid(int color) {
        this.solidColor = color;
        this.startColor = NO_COLOR;
        this.endColor = NO_COLOR;
    }

    /** Solid colour with explicit corner radii (8 values). */
    public void setSolid(int color, float[] radii) {
        setSolid(color);
        this.radii = radii;
    }

    /** Gradient from the first to the last colour, same radius on every corner. */
    public void setGradient(int[] colors, float radius) {
        setGradientColors(colors);
        this.radius = radius;
        this.topLeft = this.topRight = this.bottomRight = this.bottomLeft = -1;
        this.radii = null;
    }

    /** Gradient from the first to the last colour with explicit corner radii (8 values). */
    public void setGradient(int[] colors, float[] radii) {
        setGradientColors(colors);
        this.radii = radii;
    }

    private void setGradientColors(int[] colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        this.solidColor = NO_COLOR;
        this.startColor = colors[0];
        this.endColor = colors[colors.length - 1];
    }
}
