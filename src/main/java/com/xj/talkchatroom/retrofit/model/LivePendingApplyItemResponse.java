/*
 * Pairs an int idx with a LiveUserResponse user as one entry. LivePendingApplyListBean holds a
 * list of these entries.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public class LivePendingApplyItemResponse {

    private int idx;
    private LiveUserResponse user;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }
}
