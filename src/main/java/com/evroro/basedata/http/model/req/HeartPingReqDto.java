/*
 * Heartbeat request body. heartbeatType is set in the constructor, normally from HEART_TYPE_GAME
 * ("1") or HEART_TYPE_COMMON ("2"), which are strings rather than ints, and msgKey is optional.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class HeartPingReqDto extends BaseReq {
    //类型 心跳类型1游戏，2:其他
    public static final String HEART_TYPE_GAME = "1";
    public static final String HEART_TYPE_COMMON = "2";
    private String heartbeatType;
    private String msgKey;

    public HeartPingReqDto(String heartbeatType) {
        this.heartbeatType = heartbeatType;
    }

    public String getMsgKey() {
        return msgKey;
    }

    /**
     * Returns this, so new HeartPingReqDto(HEART_TYPE_GAME).setMsgKey(key) can be written in one
     * expression.
     */
    public HeartPingReqDto setMsgKey(String msgKey) {
        this.msgKey = msgKey;
        return this;
    }

    public String getHeartbeatType() {
        return heartbeatType;
    }

    public void setHeartbeatType(String heartbeatType) {
        this.heartbeatType = heartbeatType;
    }
}
