package com.obneno.app.lib_base.imageloader.mode;

/**
 * Outline of the loaded image: as is, a circle, rounded corners (radii in SingleConfig) or a square
 * crop.
 */
public enum ShapeMode {
    DEFAULT,
    OVAL,
    RECT_ROUND,
    SQUARE
}
