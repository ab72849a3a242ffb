/*
 * Pairs an index fixed at construction with an adv string that setAdv can replace later.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public final class WdTwoPkBean {
    private String adv;

    private final int index;

    public WdTwoPkBean(int index,String adv){
        this.index=index;
        this.adv=adv;
    }

    public final String getAdv() {
        return this.adv;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setAdv(String adv) {
        this.adv = adv;
    }
}
