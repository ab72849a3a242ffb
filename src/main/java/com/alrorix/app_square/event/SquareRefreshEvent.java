package com.alrorix.app_square.event;

/**
 * Asks the square lists to reload from the first page (posted after a post is published).
 */
public final class SquareRefreshEvent {
}
