/*
 * Immutable holder for one int position, fixed at construction.
 */
package com.game.forest_game.event;

public final class PositionInfo {
    private final int position;

    public PositionInfo(int i) {
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }
}
