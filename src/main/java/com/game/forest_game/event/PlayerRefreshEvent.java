package com.game.forest_game.event;

/**
 * Asks the game screen to redraw the seats.
 */
public final class PlayerRefreshEvent {
}
