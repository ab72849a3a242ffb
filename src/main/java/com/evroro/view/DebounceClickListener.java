package com.evroro.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.i;
import kotlin.jvm.a.b;
import kotlin.jvm.b.g;
import kotlin.jvm.b.l;
import kotlin.q;

@i
final class DebounceClickListener implements View.OnClickListener {
    private long lastClickTime;
    private final long delay;
    private final View.OnClickListener clickListener;
    private final b<View, q> clickAction;

    public DebounceClickListener(long delay, View.OnClickListener clickListener, b<? super View, q> clickAction) {
        this.delay = delay;
        this.clickListener = clickListener;
        this.clickAction = (b<View, q>) clickAction;
    }

    // Default-argument constructor: mask bits 2 and 4 replace the listener and the action with null
    public DebounceClickListener(long delay, View.OnClickListener clickListener, b clickAction, int mask, g marker) {
        this(delay, (mask & 2) != 0 ? null : clickListener, (mask & 4) != 0 ? null : clickAction);
    }

    @Override
    public void onClick(View v) {
        l.g(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // Passes only when more than delay ms have gone by since the last accepted click. Example:
        // delay 500, last 1000, a click at 1400 is dropped. abs() also lets a click through after
        // the clock moves back by more than delay.
        if (Math.abs(currentTimeMillis - this.lastClickTime) > this.delay) {
            // Only accepted clicks move the window, so dropped clicks never extend it.
            this.lastClickTime = currentTimeMillis;
            // When both are set, the listener runs before the action.
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            b<View, q> action = this.clickAction;
            if (action != null) {
                action.invoke(v);
            }
        }
        // Tracking runs for every click, dropped ones included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
