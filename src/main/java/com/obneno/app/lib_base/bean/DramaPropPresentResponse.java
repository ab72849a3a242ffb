/*
 * Mutable holder for a remaining gift count, a countdown and a giftSvga string, each read and
 * written through its own getter and setter; the ints start at zero and the string at null.
 */
package com.obneno.app.lib_base.bean;

import kotlin.Metadata;

@Metadata
public final class DramaPropPresentResponse {
    private int remainGiftCount;

    private int countDown;

    private String giftSvga;

    private String id;

    public final int getRemainGiftCount() {
        return this.remainGiftCount;
    }

    public final void setRemainGiftCount(int remainGiftCount) {
        this.remainGiftCount = remainGiftCount;
    }

    public final int getCountDown() {
        return this.countDown;
    }

    public final void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public final String getGiftSvga() {
        return this.giftSvga;
    }

    public final void setGiftSvga(String str) {
        this.giftSvga = str;
    }
}
