/*
 * Holds one mutable string, brush_img, which is null until set and never checked.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;

@Metadata
public final class DrawGuessBrush {
    private String brush_img;

    public final String getBrush_img() {
        return this.brush_img;
    }

    public final void setBrush_img(String brush_img) {
        this.brush_img = brush_img;
    }
}
