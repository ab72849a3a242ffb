/*
 * Groups uid, prop_id and room_id strings with an int count. Nothing is validated here, so count
 * may be zero or negative and the strings may be null.
 */
package com.xj.talkchatroom.retrofit.model;

public class PresentPropGiftBean {

    private String uid;
    private String prop_id;
    private int count;
    private String room_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProp_id() {
        return prop_id;
    }

    public void setProp_id(String prop_id) {
        this.prop_id = prop_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
