/*
 * No-argument callback signalling that a dialog was dismissed.
 */
package com.obneno.app.lib_base.listener;

public interface OnDialogDismissListener {

    public void onDialogDismiss();
}
