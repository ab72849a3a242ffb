package com.alrorix.app_square.selected;

/**
 * Asks an open comment popup to bring its soft keyboard up.
 */
public final class KeyboardShowEvent {
}
