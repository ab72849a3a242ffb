/*
 * Pairs a long total_cost with a LiveUserResponse user as one rank entry. LiveRankListBean and
 * LiveRankListResponse both hold lists of these entries.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public class LiveRankItemResponse {
    private long total_cost;
    private LiveUserResponse user;

    public long getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(long total_cost) {
        this.total_cost = total_cost;
    }

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }
}
