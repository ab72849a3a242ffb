/*
 * A plain holder that callers fill in and ShareWeiXinImpl reads when sending a WeChat web page
 * share. No field is checked here.
 */
package com.evroro.sharepay.share.entity;

import android.graphics.Bitmap;

/**
 * What a WeChat share sends: a web page (url) with title, description and a thumbnail bitmap.
 */
public class WeiXinShareInfo {
    private String title;
    private String description;
    private String url;
    /**
     * When the bitmap is null, the share is sent without a thumbnail. Otherwise it is scaled to
     * 120 by 120 before sending.
     */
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

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
