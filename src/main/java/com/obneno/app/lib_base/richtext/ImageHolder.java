package com.obneno.app.lib_base.richtext;

/**
 * One image of the text: its source, its position among the images and the size it is shown at.
 */
public class ImageHolder {

    /**
     * How an image is fitted into the size given by RichTextConfig.size(..).
     */
    public enum ScaleType {
        none, center, center_crop, center_inside, fit_center, fit_start, fit_end, fit_xy, fit_auto
    }

    private final String source;
    private final int position;
    private int width;
    private int height;
    private ScaleType scaleType = ScaleType.none;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
