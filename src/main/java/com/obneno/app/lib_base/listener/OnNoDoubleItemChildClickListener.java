/*
 * An item-child click listener for a BaseQuickAdapter that forwards a click to
 * OnNoDoubleItemChildClick only when more than its own delay in milliseconds has passed since the
 * last forwarded click. Suppressed clicks are dropped with no other effect.
 */
package com.obneno.app.lib_base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Calendar;

/**
 * <p>
 * 防快速点击事件
 */
public abstract class OnNoDoubleItemChildClickListener implements OnItemChildClickListener {

    /**
     * Static, so all instances share it: each constructor call resets it, and
     * the no-arg constructor restores 500. Each listener debounces with its own delay.
     */
    public static int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Copied once at construction, so later writes to the static field never change this
     * instance's debounce.
     */
    private final int minClickDelayTime;
    private long lastClickTime = 0;

    public OnNoDoubleItemChildClickListener() {
        MIN_CLICK_DELAY_TIME = 500;
        minClickDelayTime = 500;
    }

    public OnNoDoubleItemChildClickListener(int MIN_CLICK_DELAY_TIME) {
        this.MIN_CLICK_DELAY_TIME = MIN_CLICK_DELAY_TIME;
        minClickDelayTime = MIN_CLICK_DELAY_TIME;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict: with 500, a click exactly 500 ms after the last accepted one
        // is still dropped, and the first click always passes since lastClickTime starts at 0.
        if ((currentTime - lastClickTime) > minClickDelayTime) {
            lastClickTime = currentTime;
            OnNoDoubleItemChildClick(adapter, view, position);
        }
    }

    public abstract void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
