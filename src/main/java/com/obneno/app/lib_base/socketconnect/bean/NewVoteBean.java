/*
 * Immutable pair of an int idx and a LiveUserResponse, both set once by the constructor and never
 * changed afterwards.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public final class NewVoteBean {
    private final int idx;

    private final LiveUserResponse user;

    public NewVoteBean(int idx,LiveUserResponse user){
        this.idx=idx;
        this.user=user;

    }


    public final int getIdx() {
        return idx;
    }

    public final LiveUserResponse getUser() {
        return user;
    }
}
