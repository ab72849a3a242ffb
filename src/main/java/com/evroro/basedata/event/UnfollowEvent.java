package com.evroro.basedata.event;

/**
 * Posted after the user unfollows someone, so screens showing follow state reload it.
 */
public final class UnfollowEvent {
    private final String userId;

    public UnfollowEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
