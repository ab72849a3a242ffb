/*
 * Request body for a quick join keyed by hsjnId.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class FastJoinRoomReqDto extends BaseReq {

    private int hsjnId;

    public FastJoinRoomReqDto(int hsjnId) {
        this.hsjnId = hsjnId;
        // Overrides the inherited version 1 with 2. The session fields were already filled by the
        // initializer.
        version = 2;
    }

    public int getHsjnId() {
        return hsjnId;
    }

    public void setHsjnId(int hsjnId) {
        this.hsjnId = hsjnId;
    }
}
