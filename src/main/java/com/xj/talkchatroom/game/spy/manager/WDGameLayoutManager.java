package com.xj.talkchatroom.game.spy.manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Seats of who-is-the-spy along both edges of the board: items of view type 0 (seats 1 to 4) stack
 * down the left edge, items of type 1 (seats 5 to 8) down the right edge, leaving the middle free
 * for the game panel. The list does not scroll.
 */
public class WDGameLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int leftTop = getPaddingTop();
        int rightTop = getPaddingTop();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            if (getItemViewType(child) == 1) {
                int right = getWidth() - getPaddingRight();
                layoutDecoratedWithMargins(child, right - w, rightTop, right, rightTop + h);
                rightTop += h;
            } else {
                int left = getPaddingLeft();
                layoutDecoratedWithMargins(child, left, leftTop, left + w, leftTop + h);
                leftTop += h;
            }
        }
    }
}
