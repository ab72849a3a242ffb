/*
 * Holds eight int settings, rank through article, in a BaseResponseEntity subclass typed with
 * itself. Each field has a plain getter and setter; values are stored as given, with no range
 * check and no link between fields.
 */
package com.xj.talkchatroom.retrofit.model.user;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class PrivacyResponse extends BaseResponseEntity<PrivacyResponse> {

    /**
     * All eight start at 0 until set, and nothing here limits which ints are allowed, so callers
     * must not assume that only 0 or 1 appear.
     */
    private int rank;
    private int broadcast;
    private int animation;
    private int chat;
    private int track;
    private int traceless;
    private int receipt;
    private int article;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(int broadcast) {
        this.broadcast = broadcast;
    }

    public int getAnimation() {
        return animation;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public int getChat() {
        return chat;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public int getTrack() {
        return track;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public int getTraceless() {
        return traceless;
    }

    public void setTraceless(int traceless) {
        this.traceless = traceless;
    }

    public int getReceipt() {
        return receipt;
    }

    public void setReceipt(int receipt) {
        this.receipt = receipt;
    }

    public int getArticle() {
        return article;
    }

    public void setArticle(int article) {
        this.article = article;
    }
}
