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
     * Static and shared, so any constructor call overwrites it for every instance. The no-arg
     * constructor passes in the current value, keeping whatever was last set.
     */
    public static int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    public OnNoDoubleItemClickListener() {
        this(MIN_CLICK_DELAY_TIME);
    }

    public OnNoDoubleItemClickListener(int MIN_CLICK_DELAY_TIME) {
        this.MIN_CLICK_DELAY_TIME = MIN_CLICK_DELAY_TIME;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            OnNoDoubleItemClick(adapter, view, position);
        }
    }

    public abstract void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position);
}
