package com.obneno.app.lib_base.imageloader.mode;

/**
 * How the loaded image is fitted into its target before any shape is applied. OTHER applies no
 * scaling transformation of its own.
 */
public enum ScaleMode {
    DEFAULT,
    FIT_CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    OTHER
}
