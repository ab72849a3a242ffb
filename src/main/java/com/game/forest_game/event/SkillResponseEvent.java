package com.game.forest_game.event;

import com.alrorix.forest.Room;

/**
 * Carries the server's answer to a skill use to the game screen, which shows its message.
 */
public final class SkillResponseEvent {
    private final Room.UserSkillResponse response;

    public SkillResponseEvent(Room.UserSkillResponse response) {
        this.response = response;
    }

    public Room.UserSkillResponse getResponse() {
        return response;
    }
}
