package com.xj.talkchatroom.events;

/**
 * Posted on the EventBus when the web page asks to close the screen that shows it: page is the context its bridge
 * was made with (the activity showing the page), so only that screen closes.
 */
public final class FinishPageEvent {
    public final Object page;

    public FinishPageEvent(Object page) {
        this.page = page;
    }
}
