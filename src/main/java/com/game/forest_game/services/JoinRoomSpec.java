/*
 * Pairs a room join request with an integer kind and derives the room id to use from the two.
 */
package com.game.forest_game.services;

import com.alrorix.forest.Room;

public class JoinRoomSpec {
    private Room.JoinRoomRequest joinRequest;
    private int kind = 0;

    public JoinRoomSpec(Room.JoinRoomRequest joinRequest, int kind) {
        this.joinRequest = joinRequest;
        this.kind = kind;
    }

    public Room.JoinRoomRequest getJoinRequest() {
        return joinRequest;
    }

    public int getKind() {
        return kind;
    }

    /**
     * Kind 0 takes the id from the join request, kind 2 always gives "0", and any other kind gives
     * an empty string.
     */
    public String getRoomId() {
        switch (kind) {
            case 0:
                return joinRequest.getRoomId();
            case 2:
                return "0";
        }
        return "";
    }
}
