/*
 * Carries what a share action needs: a title, text, image and link, plus a share type taken from
 * the INVITE_ constants, an optional room number and a flag that starts as true. It extends a base
 * response type, which is why it also has download, platform and mini fields. The three
 * constructors add fields in layers, and any field a constructor does not take keeps its Java
 * default of null or 0. The share id and platShow setters return the same instance, so they can be
 * chained after construction.
 */
package com.evroro.sharepay.share.bean;

import com.alrorix.model.BaseResponse;

public class ShareBean extends BaseResponse {
    /**
     * Share type codes for shareType. They are listed by name rather than by number, and each
     * value from 1 to 11 is used exactly once.
     */
    public static final int INVITE_CONFRESS_LIST = 11;
    public static final int INVITE_DRAMA = 6;
    public static final int INVITE_DRAW_BOARD = 9;
    public static final int INVITE_GAME = 1;
    public static final int INVITE_GAME_FIND_HIDER = 7;
    public static final int INVITE_GAME_WOLF = 8;
    public static final int INVITE_NEW_TALK_ROOM = 10;
    public static final int INVITE_PRIVATE_ROOM = 4;
    public static final int INVITE_SQUARE = 5;
    public static final int INVITE_TALK = 3;
    public static final int INVITE_UNION = 2;
    private String download_url;
    private String image;
    private String mini_name;
    private String mini_path;
    public int platShow;
    private String platform;
    public String shareId;
    private String url;
    public String title;
    public String content;
    public String imgUrl;
    public String linkUrl;
    public String roomNum;
    public int shareType;
    /**
     * Only the constructors that take a leading boolean, or the setter, change this flag, so the
     * four-argument constructor leaves it true.
     */
    private boolean showMystery = true;

    public ShareBean(String title, String content, String imgUrl, String linkUrl) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.linkUrl = linkUrl;
    }

    public ShareBean(boolean showMystery, int shareType, String title, String content, String imgUrl, String linkUrl) {
        this.showMystery = showMystery;
        this.shareType = shareType;
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.linkUrl = linkUrl;
    }

    public ShareBean(boolean showMystery, int shareType, String roomNum, String title, String content, String imgUrl, String linkUrl) {
        this.showMystery = showMystery;
        this.shareType = shareType;
        this.roomNum = roomNum;
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.linkUrl = linkUrl;
    }

    public String getContent() {
        return this.content;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns linkUrl, the field the constructors set, not the separate url field.
     */
    public String getShareLink() {
        return this.linkUrl;
    }

    public boolean isShowMystery() {
        return this.showMystery;
    }

    public void setShowMystery(boolean showMystery) {
        this.showMystery = showMystery;
    }

    public ShareBean setShareId(String shareId) {
        this.shareId = shareId;
        return this;
    }

    public ShareBean setPlatShow(int platShow) {
        this.platShow = platShow;
        return this;
    }
}
