/*
 * Callback a FloatRootView uses to report a click, passing itself.
 */
package com.evroro.basedata.ui.floatwindow.listener;

import com.evroro.basedata.ui.floatwindow.FloatRootView;

public interface FloatClickListener {
    void onClick(FloatRootView floatRootView);
}
