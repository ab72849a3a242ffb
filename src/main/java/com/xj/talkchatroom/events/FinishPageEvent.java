package com.xj.talkchatroom.events;

/**
 * Posted on the EventBus when the web page asks to close the screen that shows it.
 */
public final class FinishPageEvent {
}
