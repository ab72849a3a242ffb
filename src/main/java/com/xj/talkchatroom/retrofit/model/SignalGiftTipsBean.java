/*
 * Holds three int values (show_popup, free_gift_duration and show_chest_dot) with a getter and
 * setter for each.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalGiftTipsBean {

    /**
     * show_popup : 0
     * free_gift_duration : 0
     * show_chest_dot : 0
     */

    private int show_popup;
    private int free_gift_duration;
    /**
     * All three fields are primitive ints, so any value never set reads 0.
     */
    private int show_chest_dot;

    public int getShow_popup() {
        return show_popup;
    }

    public void setShow_popup(int show_popup) {
        this.show_popup = show_popup;
    }

    public int getFree_gift_duration() {
        return free_gift_duration;
    }

    public void setFree_gift_duration(int free_gift_duration) {
        this.free_gift_duration = free_gift_duration;
    }

    public int getShow_chest_dot() {
        return show_chest_dot;
    }

    public void setShow_chest_dot(int show_chest_dot) {
        this.show_chest_dot = show_chest_dot;
    }
}
