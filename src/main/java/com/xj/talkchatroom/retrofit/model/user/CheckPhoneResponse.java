/*
 * Holds one int, need_verify, given to the only constructor and then read or replaced through a
 * plain getter and setter.
 */
package com.xj.talkchatroom.retrofit.model.user;

public class CheckPhoneResponse {

    private int need_verify;


    public CheckPhoneResponse(int need_verify) {
        this.need_verify = need_verify;
    }

    public int getNeed_verify() {
        return need_verify;
    }

    public void setNeed_verify(int need_verify) {
        this.need_verify = need_verify;
    }
}
