/*
 * Custom RecyclerView layout that places every item in a single pass and does not scroll, since
 * the scroll methods keep their LayoutManager defaults. Item zero is pinned at a fixed offset from
 * the top-left, and later items form a column flush with the right edge.
 */
package com.xj.talkchatroom.fragment.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class RadioLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycle, RecyclerView.State state) {
        // Old views are scrapped first, so each pass rebuilds the whole layout from position zero.
        detachAndScrapAttachedViews(recycle);
        int scrollTop = getPaddingTop();
        int iItemCount = getItemCount();
        int iWidth = getWidth();
        int radioTop = SizeUtils.dp2px(46.0f);
        int itemSpace = SizeUtils.dp2px(12.0f);
        for (int index = 0; index < iItemCount; index++) {
            View itemView = recycle.getViewForPosition(index);
            addView(itemView);
            measureChildWithMargins(itemView, 0, 0);
            int decoratedMeasuredWidth = getDecoratedMeasuredWidth(itemView);
            int decoratedMeasuredHeight = getDecoratedMeasuredHeight(itemView);
            // Index 1 lands at padding plus 46dp, and each later item sits one item height plus
            // 12dp lower, so with 40dp items index 3 starts at padding plus 150dp. The offset
            // multiplies the current item's own height, so this trace holds only when all items
            // share one height.
            int scrollTop2 = scrollTop + radioTop + ((index - 1) * (decoratedMeasuredHeight + itemSpace));
            int bottom = scrollTop2 + decoratedMeasuredHeight;
            // The first item sits at a fixed spot; the rest are stacked against the right edge.
            if (index == 0) {
                int left = SizeUtils.dp2px(90.0f);
                int right = SizeUtils.dp2px(90.0f) + decoratedMeasuredWidth;
                int top = SizeUtils.dp2px(34.0f);
                layoutDecorated(itemView, left, top, right, SizeUtils.dp2px(34.0f) + decoratedMeasuredHeight);
            } else {
                layoutDecorated(itemView, iWidth - decoratedMeasuredWidth, scrollTop2, iWidth, bottom);
            }
        }
    }
}
