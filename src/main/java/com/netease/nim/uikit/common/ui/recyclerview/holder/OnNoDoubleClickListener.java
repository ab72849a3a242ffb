/*
 * Click listener base class that drops clicks arriving within MIN_CLICK_DELAY_TIME milliseconds of
 * the last accepted click and passes accepted clicks to onNoDoubleClick.
 */
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;

/**
 * 防止重复点击
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    /**
     * Public and mutable per instance; the default is 300 ms.
     */
    public int MIN_CLICK_DELAY_TIME = 300; // 两次点击间隔不能少于n毫秒
    private long lastClickTime = 0;

    public OnNoDoubleClickListener() {
    }

    public OnNoDoubleClickListener(int MIN_CLICK_DELAY_TIME) {
        this.MIN_CLICK_DELAY_TIME = MIN_CLICK_DELAY_TIME;
    }

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strictly greater-than, and dropped clicks do not update lastClickTime.
        // With 300 ms, after an accepted click at t, a click at t+300 is dropped and one at t+301
        // passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
        // This call sits outside the if, so analytics tracking runs for dropped clicks as well.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
