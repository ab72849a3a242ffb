/*
 * Pairs a gift id with a quantity; SendGiftReceiveRouteInfo keeps a list of these entries, one for
 * each gift added.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class SendGiftInfoReceiveRouteInfo {
    String giftId;
    int giftNumber;

    /**
     * With this constructor giftId stays null and giftNumber stays 0 until the setters run.
     */
    public SendGiftInfoReceiveRouteInfo() {
    }

    public SendGiftInfoReceiveRouteInfo(String giftId, int giftNumber) {
        this.giftId = giftId;
        this.giftNumber = giftNumber;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }
}
