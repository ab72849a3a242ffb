package com.evroro.basedata.http.model.voice;

import java.io.Serializable;

/**
 * One price of a draw-shop item: the price, its currency (1 gold, 2 diamond, 3 mining) and how
 * many days it buys (negative: permanent).
 */
public class VoiceDrawShopItemPrice implements Serializable {
    int priceId;
    int priceType;
    int price;
    int number;

    public int getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
