/*
 * Empty base class with no fields or methods.
 */
package com.game.forest_game.event;

public class BaseModel {
}
