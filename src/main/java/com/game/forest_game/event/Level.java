/*
 * The constructor's int is not stored, so instances carry no data.
 */
package com.game.forest_game.event;

public final class Level {
    public Level(int i) {
    }
}
