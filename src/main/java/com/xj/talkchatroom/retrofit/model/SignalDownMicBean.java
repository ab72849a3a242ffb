package com.xj.talkchatroom.retrofit.model;

/**
 * Signal 1002/1009: the user uid left mic seat idx.
 */
public class SignalDownMicBean {
    private int idx;
    private String uid;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
