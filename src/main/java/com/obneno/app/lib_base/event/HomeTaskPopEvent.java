package com.obneno.app.lib_base.event;

/**
 * Posted on the EventBus (e.g. by WVUrlIntercept): tab of the home task pop to open.
 */
public final class HomeTaskPopEvent {
    private final int position;

    public HomeTaskPopEvent(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
