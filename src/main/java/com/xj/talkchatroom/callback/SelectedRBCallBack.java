/*
 * Passes the isOnlyRbPay flag when a selection is made.
 */
package com.xj.talkchatroom.callback;

public interface SelectedRBCallBack {
    void onSelectedRB(boolean isOnlyRbPay);
}
