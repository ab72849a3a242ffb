/*
 * Read-only holder of a sticker number string, background image URLs and a special-effects URL;
 * nothing in the class assigns the fields, so each getter returns null until they are filled from
 * outside.
 */
package com.evroro.basedata.http.model.res.square.confress;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ConfressBgBean {
    private String stickerNum;
    private List<String> backgroundUrls;
    private String specialEffectsUrl;

    public final List<String> getBackgroundUrls() {
        return backgroundUrls;
    }

    public final String getStickerNum() {
        return stickerNum;
    }

    public final String getSpecialEffectsUrl() {
        return specialEffectsUrl;
    }
}
