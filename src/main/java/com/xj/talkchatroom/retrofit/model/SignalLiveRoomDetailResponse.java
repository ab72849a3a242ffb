/*
 * Pairs a room detail record with an audience count, each with a getter and setter.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalLiveRoomDetailResponse {

    /**
     * room : {}
     * audience : 0
     */

    private LiveRoomDetailResponse room;
    /**
     * Package-private, so code in this package can change it without calling setAudience.
     */
    int audience;

    public int getAudience() {
        return audience;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public LiveRoomDetailResponse getRoom() {
        return room;
    }

    public void setRoom(LiveRoomDetailResponse room) {
        this.room = room;
    }
}
