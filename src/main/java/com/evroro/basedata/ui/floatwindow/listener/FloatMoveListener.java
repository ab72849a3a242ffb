/*
 * Callback a FloatRootView calls when a press begins, passing itself.
 */
package com.evroro.basedata.ui.floatwindow.listener;

import com.evroro.basedata.ui.floatwindow.FloatRootView;

public interface FloatMoveListener {
    void onMove(FloatRootView floatRootView);
}
