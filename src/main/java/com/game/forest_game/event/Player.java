/*
 * Empty class that carries no data.
 */
package com.game.forest_game.event;

public final class Player {
}
