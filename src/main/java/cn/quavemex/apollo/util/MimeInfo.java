/*
 * Holds the details of one picture as plain mutable fields: its URL, its width and height, a
 * format code and a type code. Each field has a getter and a setter that store and return the
 * value as given, with no checks.
 */
package cn.quavemex.apollo.util;

/**
 * One uploaded picture of a post: its URL, size, format (2 still, 3 animated) and sample type.
 */
public class MimeInfo {
    private String picUrl;
    /**
     * Width and height stay 0 until they are set, and nothing here requires them to be positive.
     */
    private int width;
    private int height;
    private int picMineFormat;
    private int picType;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPicMineFormat() {
        return picMineFormat;
    }

    public void setPicMineFormat(int picMineFormat) {
        this.picMineFormat = picMineFormat;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }
}
