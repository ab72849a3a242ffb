package com.evroro.basedata.event;

/**
 * Posted after the user follows someone, so screens showing follow state reload it.
 */
public final class FollowEvent {
    private final String userId;

    public FollowEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
