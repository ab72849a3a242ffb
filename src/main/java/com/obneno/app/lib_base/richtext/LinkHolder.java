package com.obneno.app.lib_base.richtext;

/**
 * One link of the text, passed to linkFix: its url and how it is drawn.
 */
public class LinkHolder {
    private final String url;
    private int color;
    private int[] colors;
    private boolean underLine = true;

    public LinkHolder(String url, int color) {
        this.url = url == null ? "" : url;
        this.color = color;
    }

    public String getUrl() {
        return url;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Draws the link in a gradient running through these colours instead of one colour.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public boolean isUnderLine() {
        return underLine;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }
}
