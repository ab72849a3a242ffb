package com.obneno.app.lib_base.event;

/**
 * Posted on the EventBus (e.g. by WVUrlIntercept): main tab to show (MainActivity pager index).
 */
public final class SwitchTabEvent {
    private final int index;

    public SwitchTabEvent(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
