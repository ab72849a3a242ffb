package com.demo.base.utils.click;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listeners that drop clicks coming within a given time of the last accepted one.
 */
public final class ViewClickKt {

    private ViewClickKt() {
    }

    /**
     * A click runs the action only when more than delay ms passed since the last accepted click
     * (delay 0 lets every click through). Every click is tracked.
     */
    public static void setDebouncedClickListener(View view, final long delay, final Function1<? super View, Unit> action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (Math.abs(now - lastClickTime) > delay) {
                    lastClickTime = now;
                    if (action != null) {
                        action.invoke(v);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
