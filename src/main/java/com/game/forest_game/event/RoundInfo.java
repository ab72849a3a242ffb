/*
 * Immutable holder for one round number, fixed at construction.
 */
package com.game.forest_game.event;

public final class RoundInfo {
    private final int round;

    public RoundInfo(int i) {
        this.round = i;
    }

    public final int getRound() {
        return this.round;
    }
}
