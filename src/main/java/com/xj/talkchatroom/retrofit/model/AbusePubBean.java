/*
 * Carries a single int reason code, with final accessors on a final class.
 */
package com.xj.talkchatroom.retrofit.model;

public final class AbusePubBean {
    private int reason;

    public final int getReason() {
        return this.reason;
    }

    public final void setReason(int reason) {
        this.reason = reason;
    }
}
