/*
 * Serializable pair of a room id and a room password, where the password is not left null: both
 * the constructor and the setter turn null into an empty string.
 */
package com.obneno.app.lib_base.bean;

import java.io.Serializable;

public class JoinedLiveRoomBean implements Serializable {
    private String roomId;
    private String roomPwd;

    public JoinedLiveRoomBean(String roomId, String roomPwd) {
        this.roomId = roomId;
        this.roomPwd = roomPwd == null ? "" : roomPwd;
    }

    /**
     * Builds a room with no password, which is stored as an empty string.
     */
    public JoinedLiveRoomBean(String roomId) {
        this(roomId, null);
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomPwd(String roomPwd) {
        if (roomPwd == null) this.roomPwd = "";
        else this.roomPwd = roomPwd;
    }
}
