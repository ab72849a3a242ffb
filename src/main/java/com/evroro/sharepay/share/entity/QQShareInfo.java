package com.evroro.sharepay.share.entity;

import android.graphics.Bitmap;

/**
 * What a QQ / QZone share sends: title, description, the target url, the image url and, for QQ
 * chat image shares, the already loaded bitmap.
 */
public class QQShareInfo {
    private String title;
    private String description;
    private String url;
    private String imgUrl;
    private Bitmap bitmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
