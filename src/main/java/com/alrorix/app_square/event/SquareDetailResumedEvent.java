package com.alrorix.app_square.event;

/**
 * Posted each time a post's detail screen comes back to the front.
 */
public final class SquareDetailResumedEvent {
}
