/*
 * Receives left and right button clicks with their dialog and view, each returning a boolean.
 */
package com.obneno.app.lib_base.listener;

import android.app.Dialog;
import android.view.View;

public interface CommonDialogClickListener {
    boolean onLeftClick(Dialog dialog, View view);

    boolean onRightClick(Dialog dialog, View view);
}
