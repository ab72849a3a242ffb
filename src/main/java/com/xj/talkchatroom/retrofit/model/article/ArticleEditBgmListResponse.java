/*
 * Wraps the background music entries in bgms; the list stays null until it is set.
 */
package com.xj.talkchatroom.retrofit.model.article;

import java.util.List;

public class ArticleEditBgmListResponse {

    private List<ArticleEditBgmResponse> bgms;

    public List<ArticleEditBgmResponse> getBgms() {
        return bgms;
    }

    public void setBgms(List<ArticleEditBgmResponse> bgms) {
        this.bgms = bgms;
    }
}
