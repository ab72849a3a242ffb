/*
 * Immutable wrapper around one experience response; getExperience returns exactly the object given
 * to the constructor.
 */
package com.game.forest_game.event;

import com.alrorix.forest.Room;

public final class ExperienceHolder {
    private final Room.GetExperienceResponse experienceData;

    public ExperienceHolder(Room.GetExperienceResponse data) {
        this.experienceData = data;
    }

    public final Room.GetExperienceResponse getExperience() {
        return this.experienceData;
    }
}
