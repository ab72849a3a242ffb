/*
 * Holds three mutable strings for a frame's image, end image and background colour. Each is null
 * until set, and nothing checks its format.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;

@Metadata
public final class DrawGuessFrame {
    /**
     * The colour is kept as text, so converting it into a colour value is left to the caller.
     */
    private String frame_bg_color;
    private String frame_end_img;
    private String frame_img;

    public final String getFrame_img() {
        return this.frame_img;
    }

    public final void setFrame_img(String frame_img) {
        this.frame_img = frame_img;
    }

    public final String getFrame_end_img() {
        return this.frame_end_img;
    }

    public final void setFrame_end_img(String frame_end_img) {
        this.frame_end_img = frame_end_img;
    }

    public final String getFrame_bg_color() {
        return this.frame_bg_color;
    }

    public final void setFrame_bg_color(String frame_bg_color) {
        this.frame_bg_color = frame_bg_color;
    }
}
