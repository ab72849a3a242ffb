/*
 * A ViewPager that advances one page on each timer tick. start resets any running timer and then
 * starts a RepeatTimer whose callback calls next, unless auto play is off or the adapter holds
 * exactly one page. stop cancels the timer. A scroll-state listener stops the timer while the user
 * drags and restarts it when scrolling settles. Detaching from the window also stops it.
 */
package com.demo.base.ui.widget.clipview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.demo.base.utils.RepeatTimer;

import java.util.concurrent.TimeUnit;

public class ClipBannerView extends ViewPager {

    private int showTime = 5000;
    boolean autoPlay = true;

    public ClipBannerView(Context context) {
        super(context);
    }

    public ClipBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowTime(int time) {
        this.showTime = time;
    }

    public void setAuto(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }


    public void start() {
        // Stopping first means repeated start calls never leave two timers running.
        stop();

        if (!autoPlay) {
            return;
        }

        PagerAdapter pagerAdapter = getAdapter();
        // A null adapter does not prevent the timer from starting; play then does nothing on each
        // tick.
        if (pagerAdapter != null && pagerAdapter.getCount() == 1) {
            return;
        }

        if (autoTimer == null) {
            autoTimer = new RepeatTimer();
        }
        if (tickListener == null) {
            tickListener = new RepeatTimer.TimeCallback() {
                @Override
                public void onTick(long time) {
                    next();
                }
            };
        }

        // showTime is read only here, so setShowTime takes effect on the next start.
        autoTimer.startTimer(showTime, TimeUnit.MILLISECONDS, tickListener);

    }

    RepeatTimer autoTimer;
    RepeatTimer.TimeCallback tickListener;

    public void stop() {
        if (autoTimer != null) {
            autoTimer.cancel();
            // Nulling the timer makes start build a new one, while the tick callback is kept and
            // reused.
            autoTimer = null;
        }

    }

    public void next() {
        play(1);
    }

    private synchronized void play(int directValue) {
        PagerAdapter pagerAdapter = this.getAdapter();
        if (pagerAdapter != null) {
            int count = pagerAdapter.getCount();
            if (count == 1) {
                return;
            }

            int targetDuration = this.getCurrentItem() + directValue;
            // Moving past the last page wraps to 0; with the adapter's Integer.MAX_VALUE count
            // this wrap is practically never reached.
            if (targetDuration > count - 1) {
                targetDuration = 0;
            }
            this.setCurrentItem(targetDuration);
        }
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs only when the view is inflated from XML, so only views created that
        // way get the stop-and-restart listener.
        super.onFinishInflate();
        //轮播状态发送改变的时候
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //轮播显示的过程中，需要展示时间长一些，所以滑动的时候可以停止轮播
                //当滑动停止时候重新开始
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // A programmatic page change also settles to idle, so each automatic move
                    // restarts the countdown too.
                    start();
                } else if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    stop();
                }
            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }


}
