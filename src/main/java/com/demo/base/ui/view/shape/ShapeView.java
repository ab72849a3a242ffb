package com.demo.base.ui.view.shape;

import android.view.View;

/**
 * The setters the shape views share: each changes the view's ShapeBackground and redraws the view
 * with it. Implemented by views only.
 */
public interface ShapeView {

    ShapeBackground getShapeBackground();

    default void redraw() {
        getShapeBackground().apply((View) this);
    }

    /** Solid colour with the same radius (px) on every corner. */
    default void setShapeColor(int color, float radius) {
        getShapeBackground().setSolid(color, radius);
        redraw();
    }

    default void setShapeColor(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Same as setShapeColor. */
    default void applyShape(int color, float radius) {
        setShapeColor(color, radius);
    }

    default void applyShape(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Same as setShapeColor. */
    default void setSolidColorAndRadius(int color, float radius) {
        setShapeColor(color, radius);
    }

    default void setSolidColorAndRadius(int color, int radius) {
        setShapeColor(color, (float) radius);
    }

    /** Solid colour, corners unchanged. */
    default void setShapeBackground(int color) {
        getShapeBackground().setSolid(color);
        redraw();
    }

    /** Solid colour with corner radii (8 values, px). */
    default void setShapeBackground(int color, float[] radii) {
        getShapeBackground().setSolid(color, radii);
        redraw();
    }

    /** Gradient of the given colours with the same radius (px) on every corner. */
    default void setGradientColors(int[] colors, float radius) {
        getShapeBackground().setGradient(colors, radius);
        redraw();
    }

    /** Gradient of the given colours with corner radii (8 values, px). */
    default void setGradientColors(int[] colors, float[] radii) {
        getShapeBackground().setGradient(colors, radii);
        redraw();
    }

    /** Solid colour, corners unchanged (same as setShapeBackground(int)). */
    default void setBackground(int color) {
        setShapeBackground(color);
    }

    /** One colour: solid; two or more: gradient from the first to the last. Corners unchanged. */
    default void setBackground(int[] colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        ShapeBackground shape = getShapeBackground();
        if (colors.length == 1) {
            shape.setSolid(colors[0]);
        } else {
            shape.setGradient(colors, shape.radii);
        }
        redraw();
    }

    /** Same radius (px) on every corner, colours unchanged. */
    default void setRadius(float radius) {
        ShapeBackground shape = getShapeBackground();
        shape.radius = radius;
        shape.topLeft = shape.topRight = shape.bottomRight = shape.bottomLeft = -1;
        shape.radii = null;
        redraw();
    }
}
