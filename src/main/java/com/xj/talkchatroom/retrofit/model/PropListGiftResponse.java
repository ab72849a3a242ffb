/*
 * Holds a list of GiftItemBean items, a coin string and a first_recharge_status int. coin is
 * stored as text, so numeric use must parse it, and the int reads 0 when unset.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.List;

//礼物list
public class PropListGiftResponse {
    private String coin;//礼物筹码
    private int first_recharge_status;
    private List<GiftItemBean> items;

    public int getFirst_recharge_status() {
        return first_recharge_status;
    }

    public void setFirst_recharge_status(int first_recharge_status) {
        this.first_recharge_status = first_recharge_status;
    }

    public List<GiftItemBean> getItems() {
        return items;
    }

    public void setItems(List<GiftItemBean> items) {
        this.items = items;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
