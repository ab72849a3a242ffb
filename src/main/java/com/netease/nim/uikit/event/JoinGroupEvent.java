package com.netease.nim.uikit.event;

/**
 * The user asked to join a guild (from a shared guild card).
 */
public class JoinGroupEvent {

    private final String id;
    private final String userId;

    public JoinGroupEvent(int id, String userId) {
        this.id = String.valueOf(id);
        this.userId = userId;
    }

    /** The guild id. */
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }
}
