package com.alrorix.model.share;

import com.alrorix.model.BaseResponse;

/**
 * What a share shows: title, text, link and image. platform is not sent by the server; the share
 * popups set it to the chosen platform key before handing the response to ShareUtils.
 */
public class ShareResponse extends BaseResponse {
    private String title;
    private String content;
    private String link_url;
    private String img_url;
    private String platform;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
