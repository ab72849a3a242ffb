package com.alrorix.app_square.selected;

/**
 * Posted when the square tab of the main screen is tapped while already selected.
 */
public final class SquareTabReselectEvent {
}
