/*
 * Holds a broadcast's content string, a duration_ms value and an optional gift notice.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public final class SignalBroadcastBean {
    /**
     * These defaults hold until a setter replaces them: empty content, a duration of 3000 and a
     * null gift_notice.
     */
    private String content = "";
    private int duration_ms = 3000;
    private GiftNoticeBean gift_notice;

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content=content;
    }

    public final int getDuration_ms() {
        return duration_ms;
    }

    public final void setDuration_ms(int duration_ms) {
        this.duration_ms=duration_ms;
    }

    public final GiftNoticeBean getGift_notice() {
        return gift_notice;
    }

    public final void setGift_notice(GiftNoticeBean gift_notice) {
        this.gift_notice=gift_notice;
    }
}
