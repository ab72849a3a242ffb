/*
 * Single-method callback interface; implementers receive onDialogWarpDestroy, which takes no
 * arguments.
 */
package com.demo.base.ui.base.dialog;

public interface DialogWarpListener {
    public void onDialogWarpDestroy();
}
