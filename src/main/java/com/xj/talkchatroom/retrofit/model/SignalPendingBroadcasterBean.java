/*
 * Wraps one pending-apply item record under the pending_broadcaster name, with a getter and
 * setter.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalPendingBroadcasterBean {

    /**
     * pending_broadcaster : {}
     */

    private LivePendingApplyItemResponse pending_broadcaster;

    /**
     * Returns null until setPending_broadcaster has stored a record.
     */
    public LivePendingApplyItemResponse getPending_broadcaster() {
        return pending_broadcaster;
    }

    public void setPending_broadcaster(LivePendingApplyItemResponse pending_broadcaster) {
        this.pending_broadcaster = pending_broadcaster;
    }
}
