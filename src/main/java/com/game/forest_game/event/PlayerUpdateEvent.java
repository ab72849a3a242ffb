package com.game.forest_game.event;

/**
 * Posted when a seated player's data changed; the game screen redraws the seats.
 */
public final class PlayerUpdateEvent {
}
