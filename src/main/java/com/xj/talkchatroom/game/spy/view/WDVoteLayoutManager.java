package com.xj.talkchatroom.game.spy.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The small avatars of the players who voted for a seat, in one row with the given gap. A left
 * seat lines them up from the left edge; reversed (a right seat) they start at the right edge and
 * run leftwards, towards the middle of the board.
 */
public class WDVoteLayoutManager extends RecyclerView.LayoutManager {

    private final int space;
    private boolean reverse;

    public WDVoteLayoutManager(int space, boolean reverse) {
        this.space = space;
        this.reverse = reverse;
    }

    public void setReverse(boolean reverse) {
        if (this.reverse != reverse) {
            this.reverse = reverse;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int offset = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int top = getPaddingTop();
            if (reverse) {
                int right = getWidth() - getPaddingRight() - offset;
                layoutDecoratedWithMargins(child, right - w, top, right, top + h);
            } else {
                int left = getPaddingLeft() + offset;
                layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            }
            offset += w + space;
        }
    }
}
