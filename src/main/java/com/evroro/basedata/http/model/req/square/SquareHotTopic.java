/*
 * Hot-topic entry that turns its text and background color strings into Android color ints and
 * sorts by its order field. A null, empty or unreadable string falls back to a fixed default.
 */
package com.evroro.basedata.http.model.req.square;

import android.graphics.Color;

public class SquareHotTopic implements Comparable<SquareHotTopic> {
    public String squareHotTopicId;
    public String topicName;
    public String topicLabelImgUrl;
    public String targetUri;
    public String color;
    public String bgColor;
    public int order;
    public int forceLocalHandle;
    /**
     * Color.parseColor throws on a string it cannot read; the exception is caught here so the text
     * color falls back instead.
     */
    public int getColorInt() {
        if (this.color == null || "".equals(this.color)) {
            return 0xff57565a;
        } else {
            int color;
            try {
                color = Color.parseColor(this.color);
            } catch (Exception e) {
                color = 0xff57565a;
            }
            return color;
        }
    }
    public int getBgColorInt() {
        if (this.bgColor == null || "".equals(this.bgColor)) {
            return 0xfff6f7fa;
        } else {
            int color;
            try {
                color = Color.parseColor(this.bgColor);
            } catch (Exception e) {
                color = 0xfff6f7fa;
            }
            return color;
        }
    }

    /**
     * Sorts ascending by order: order 2 against order 5 gives -3, so the lower order sorts first.
     */
    @Override
    public int compareTo(SquareHotTopic o) {
        return this.order - o.order;
    }
}
