/*
 * Gift event payload: gift name, image, animation string, animation type, hiding flag, id and
 * count, plus sender and receiver user records. It also carries a local allMicGift flag that only
 * this object's setter changes. Every accessor reads or writes its field directly, with no checks
 * or copying.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public class SignalGiftBean {

    /**
     * gift_image :
     * msg :
     * gift_name :
     */

    private String gift_name;
    /**
     * Strings default to null until set, so readers must allow for a missing image or message.
     */
    private String gift_image;
    private String msg;
    private String gift_anim;
    private int anim_type; //礼物动画类型
    private int is_hiding; // 是否匿名
    private String gift_id;
    /**
     * Primitive int, so a missing count reads as 0 rather than null.
     */
    private int gift_count;
    private LiveUserResponse from_user;//礼物赠送人
    private LiveUserResponse to_user;//礼物接收人

    //全麦礼物进行特殊处理
    private boolean allMicGift = false;

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_image() {
        return gift_image;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public String getGift_anim() {
        return gift_anim;
    }

    public void setGift_anim(String gift_anim) {
        this.gift_anim = gift_anim;
    }

    /**
     * Reads the anim_type field; the gift_type name exists only on these two accessors, which
     * share the field with no separate gift_type storage.
     */
    public int getGift_type() {
        return anim_type;
    }

    /**
     * Writes into anim_type, so setGift_type(2) makes getGift_type() return 2.
     */
    public void setGift_type(int gift_type) {
        this.anim_type = gift_type;
    }

    public int getIs_hiding() {
        return is_hiding;
    }

    public void setIs_hiding(int is_hiding) {
        this.is_hiding = is_hiding;
    }

    /**
     * Null until set; the sender record is stored by reference, not copied.
     */
    public LiveUserResponse getFrom_user() {
        return from_user;
    }

    public void setFrom_user(LiveUserResponse from_user) {
        this.from_user = from_user;
    }

    public LiveUserResponse getTo_user() {
        return to_user;
    }

    public void setTo_user(LiveUserResponse to_user) {
        this.to_user = to_user;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public int getGift_count() {
        return gift_count;
    }

    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Starts false and changes only through setAllMicGift, since no other code in this class
     * writes it.
     */
    public boolean isAllMicGift() {
        return allMicGift;
    }

    public void setAllMicGift(boolean allMicGift) {
        this.allMicGift = allMicGift;
    }
}
