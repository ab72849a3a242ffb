/*
 * Single-method callback fired when the user confirms.
 */
package com.xj.talkchatroom.callback;

public interface ConfirmListener {
    void onConfirm();
}
