package com.obneno.app.lib_base.event;

/**
 * Posted on the EventBus (e.g. by WVUrlIntercept): tab of the home activity pop to open.
 */
public final class HomeActivityPopEvent {
    private final int position;

    public HomeActivityPopEvent(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
