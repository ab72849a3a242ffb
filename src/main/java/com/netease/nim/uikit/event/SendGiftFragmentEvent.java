package com.netease.nim.uikit.event;

/**
 * Send this gift (again) to this user.
 */
public class SendGiftFragmentEvent {

    private String userId;
    private int id;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The gift id. */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
