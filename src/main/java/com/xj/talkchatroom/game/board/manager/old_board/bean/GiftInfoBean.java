/*
 * Serializable gift record with id, count, price and price type. The count is only changed through
 * setGiftNumber or the clamped decrement below.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.io.Serializable;

public class GiftInfoBean  implements Serializable {
    /** 礼物id*/
    String giftId;
    int giftNumber;
    float giftPrice;//礼物价格
    int priceType;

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

    /**
     * Decrements by one and resets any negative result to 0: 1 becomes 0, and 0 stays 0. A count
     * set negative through the setter also ends up at 0 here.
     */
    public void subGiftNumber(){
        this.giftNumber-- ;
        if(giftNumber<0){
            giftNumber =0;
        }
    }

    public float getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(float giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
