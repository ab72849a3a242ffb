/*
 * Holds one boolean, room_permission_change_bg, read through isRoom_permission_change_bg and set
 * through its setter. It stays false unless assigned.
 */
package com.xj.talkchatroom.retrofit.model;

public class LiveRoomPermissionResponse {

    private boolean room_permission_change_bg;

    public boolean isRoom_permission_change_bg() {
        return room_permission_change_bg;
    }

    public void setRoom_permission_change_bg(boolean room_permission_change_bg) {
        this.room_permission_change_bg = room_permission_change_bg;
    }
}
