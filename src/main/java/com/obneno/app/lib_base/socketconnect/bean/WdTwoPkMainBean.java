/*
 * Holds the two WdTwoPkBean sides. Left is fixed at construction, while right can be swapped
 * through setRight, and either side may be null.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public final class WdTwoPkMainBean {
    private final WdTwoPkBean left;

    private WdTwoPkBean right;

    public WdTwoPkMainBean(WdTwoPkBean left,WdTwoPkBean right){
        this.left=left;
        this.right=right;
    }

    public final WdTwoPkBean getLeft() {
        return this.left;
    }

    public final WdTwoPkBean getRight() {
        return this.right;
    }

    public final void setRight(WdTwoPkBean right) {
        this.right = right;
    }
}
