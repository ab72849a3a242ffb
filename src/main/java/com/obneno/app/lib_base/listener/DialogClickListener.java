/*
 * Reports a click together with its index and the clicked view.
 */
package com.obneno.app.lib_base.listener;

import android.view.View;

public interface DialogClickListener {
    void onClick(int clickIndex, View view);
}
