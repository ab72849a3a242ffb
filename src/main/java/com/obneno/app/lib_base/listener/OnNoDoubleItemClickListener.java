/*
 * An item click listener for a BaseQuickAdapter that forwards a click to OnNoDoubleItemClick only
 * when more than the instance's delay in milliseconds has passed since the last forwarded click,
 * dropping the rest.
 */
package com.obneno.app.lib_base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Calendar;

/**
 * <p>
 * 防快速点击事件
 */
public abstract class OnNoDoubleItemClickListener implements OnItemClickListener {

    /**
     * Static and shared default delay. The no-arg constructor passes in its current value;
     * each instance keeps its own delay.
     */
    public static int MIN_CLICK_DELAY_TIME = 500;
    private int minClickDelayTime;
    private long lastClickTime = 0;

    public OnNoDoubleItemClickListener() {
        this(MIN_CLICK_DELAY_TIME);
    }

    /**
     * Unlike the item-child variant, this constructor leaves the static field unchanged.
     */
    public OnNoDoubleItemClickListener(int MIN_CLICK_DELAY_TIME) {
        this.minClickDelayTime = MIN_CLICK_DELAY_TIME;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The first click always passes because lastClickTime starts at 0; with 500, clicks at t,
        // t+300 and t+600 forward only t and t+600.
        if ((currentTime - lastClickTime) > minClickDelayTime) {
            lastClickTime = currentTime;
            OnNoDoubleItemClick(adapter, view, position);
        }
    }

    public abstract void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position);
}
