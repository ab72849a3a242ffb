/*
 * Base binder that throttles item clicks, child clicks and their long-click variants. Each
 * overridden callback forwards to its onXJ hook only when more than MIN_CLICK_DELAY_TIME
 * milliseconds have passed since the last accepted event. All four event kinds share one
 * lastClickTime, so a tap right after an accepted long click is also dropped. Subclasses override
 * the onXJ hooks, which do nothing by default, and can call updateDrawable to set compound
 * drawables on a TextView.
 */
package com.obneno.app.lib_base.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;

public abstract class BaseItemBinder<T> extends QuickItemBinder<T> {
    /**
     * This field is public and static, so changing it alters the throttle for every binder at
     * once.
     */
    public static int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Kept per binder instance, so different binders throttle independently.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        long time = Calendar.getInstance().getTimeInMillis();
        // Example: after an event accepted at 1000 ms, a tap at 1400 is dropped and one at 1501
        // passes because 501 > 500. A gap of exactly 500 ms is also dropped.
        if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            onXJClick(helper, view, data, position);
        }
    }

    public void onXJClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    @Override
    public boolean onLongClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        long time = Calendar.getInstance().getTimeInMillis();
        if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            onXJLongClick(helper, view, data, position);
        }
        // The parent's result is returned whether or not the event was throttled.
        return super.onLongClick(helper, view, data, position);
    }

    public void onXJLongClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        // The parent handler runs before the throttle check, so it fires even for taps that are
        // dropped.
        super.onChildClick(helper, view, data, position);
        long time = Calendar.getInstance().getTimeInMillis();
        if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            onXJChildClick(helper, view, data, position);
        }
    }

    public void onXJChildClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    @Override
    public boolean onChildLongClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        long time = Calendar.getInstance().getTimeInMillis();
        if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            onXJChildLongClick(helper, view, data, position);
        }
        return super.onChildLongClick(helper, view, data, position);
    }

    public void onXJChildLongClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {

    }

    public void updateDrawable(TextView text, int paddingDp, Integer l, Integer t, Integer r, Integer b) {
        Drawable drawableLeft = null, drawableRight = null, drawableTop = null, drawableBottom = null;
        // A null or zero id leaves that side without a drawable, so callers pass only the sides
        // they need.
        if (l != null && l != 0) {
            drawableLeft = text.getContext().getResources().getDrawable(l);
        }

        if (t != null && t != 0) {
            drawableTop = text.getContext().getResources().getDrawable(t);
        }

        if (r != null && r != 0) {
            drawableRight = text.getContext().getResources().getDrawable(r);
        }

        if (b != null && b != 0) {
            drawableBottom = text.getContext().getResources().getDrawable(b);
        }

        text.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
        // Converts dp to pixels with rounding. For example, 8 dp at density 2.75 gives 22.0 + 0.5,
        // which truncates to 22.
        text.setCompoundDrawablePadding((int) (paddingDp * text.getContext().getResources().getDisplayMetrics().density + 0.5f));
    }
}
