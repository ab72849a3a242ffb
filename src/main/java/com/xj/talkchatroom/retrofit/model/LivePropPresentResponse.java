/*
 * Plain holder for the reply to presenting a prop: an id plus the remaining gift count, coin and
 * cent, and a countdown. Every int field reads 0 until set. It extends this module's
 * BaseResponseEntity rather than the BaseResponse used by the emotion models.
 */
package com.xj.talkchatroom.retrofit.model;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class LivePropPresentResponse extends BaseResponseEntity {

    private String id;
    private int remain_gift_count;
    private int remain_coin;
    private int remain_cent;
    private int count_down;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRemain_gift_count() {
        return remain_gift_count;
    }

    public void setRemain_gift_count(int remain_gift_count) {
        this.remain_gift_count = remain_gift_count;
    }

    public int getRemain_coin() {
        return remain_coin;
    }

    public void setRemain_coin(int remain_coin) {
        this.remain_coin = remain_coin;
    }

    public int getRemain_cent() {
        return remain_cent;
    }

    public void setRemain_cent(int remain_cent) {
        this.remain_cent = remain_cent;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }
}
