/*
 * Empty abstract base for RoomEventListener; a concrete subclass must still implement every
 * callback.
 */
package com.game.forest_game.event2;

public abstract class RoomEventAdapter implements RoomEventListener {

}
