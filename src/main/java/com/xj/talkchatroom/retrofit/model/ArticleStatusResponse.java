/*
 * Holds status flags for one article: liked, favourited and commented as booleans, plus
 * enable_small and enable_big as ints. It extends BaseResponseEntity typed on itself, so the
 * base's generic payload type is this same class.
 */
package com.xj.talkchatroom.retrofit.model;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class ArticleStatusResponse extends BaseResponseEntity<ArticleStatusResponse> {
    private boolean is_liked;
    private boolean is_favorite;
    private boolean is_comment;
    /**
     * Unlike the three flags above, these two are ints, so callers test a number rather than true
     * or false.
     */
    private int enable_small;
    private int enable_big;

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public void setIs_comment(boolean is_comment) {
        this.is_comment = is_comment;
    }

    public int getEnable_small() {
        return enable_small;
    }

    public void setEnable_small(int enable_small) {
        this.enable_small = enable_small;
    }

    public int getEnable_big() {
        return enable_big;
    }

    public void setEnable_big(int enable_big) {
        this.enable_big = enable_big;
    }
}
