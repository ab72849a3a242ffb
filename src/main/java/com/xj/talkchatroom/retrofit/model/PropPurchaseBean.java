/*
 * Holds a prop_id and a give_to_uid string that starts as "0" rather than null, so a caller that
 * never sets it still reads that value back.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * 购买prop道具 实体类
 */
public class PropPurchaseBean {

    private String prop_id;
    private String give_to_uid="0";

    public String getProp_id() {
        return prop_id;
    }

    public void setProp_id(String prop_id) {
        this.prop_id = prop_id;
    }

    public String getGive_to_uid() {
        return give_to_uid;
    }

    public void setGive_to_uid(String give_to_uid) {
        this.give_to_uid = give_to_uid;
    }
}
