/*
 * Extends the refresh layout so that paging a linked ViewPager2 near the end of its adapter
 * triggers load-more without a drag. setViewPager2 registers one page-change callback, which reads
 * the adapter size on every selection, and onDetachedFromWindow unregisters that same callback.
 */
package com.alrorix.app_square.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 自定义视频刷新控件
 */
public class SmartVideoRefreshLayout extends SmartRefreshLayout {

    public SmartVideoRefreshLayout(Context context) {
        super(context);
    }

    public SmartVideoRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null until setViewPager2 is called; the callback and the detach cleanup both check it.
     */
    private ViewPager2 viewPager;

    public void setViewPager2(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
    }

    /**
     * Kept as a single field instance so the object registered in setViewPager2 is the one removed
     * on detach.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (viewPager != null) {
                // Stays 0 when the pager has no adapter, which fails the size check below.
                int size = 0;
                if (viewPager.getAdapter() != null) {
                    size = viewPager.getAdapter().getItemCount();
                }
                // All three conditions are required. With 10 items, positions 7, 8 and 9 call
                // autoLoadMore(). With 4 or fewer items, no position does.
                if (position >= size - 3 && position > 0 && size >= 5) {
                    autoLoadMore();
                }
            }
        }
    };
}
