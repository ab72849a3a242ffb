/*
 * A RecyclerView layout manager that places up to six children at fixed spots instead of scrolling
 * a list. onLayoutChildren scraps every attached view, then measures each child and positions it
 * by index. Items 0 and 1 form a top row on either side of centre. Items 5 and 2 sit at the left
 * and right edges 72 dp down, and items 4 and 3 form a row 144 dp down. Children after index 5 are
 * added and measured but get no position.
 */
package com.alrorix.app_home.widght;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomUnlockManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    // 按固定位置摆放前六个条目：上排两个居中，中排左右各一个，下排两个居中
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition return the same views on each pass instead of
        // adding duplicates.
        detachAndScrapAttachedViews(recycler);
        int paddingTop = getPaddingTop();
        int itemCount = getItemCount();
        int width = getWidth();
        getHeight();
        for (int position = 0; position < itemCount; position++) {
            View viewForPosition = recycler.getViewForPosition(position);
            addView(viewForPosition);
            measureChildWithMargins(viewForPosition, 0, 0);
            int decoratedMeasuredWidth = getDecoratedMeasuredWidth(viewForPosition);
            int decoratedMeasuredHeight = getDecoratedMeasuredHeight(viewForPosition);
            if (position != 0) {
                if (position == 1) {
                    // Item 1 starts 7.5 dp right of centre, and item 0 ends 7.5 dp left of it. On
                    // a 1080 px width at 3x density with 300 px items, dp2px gives 23 px, so item
                    // 1 spans 563 to 863 and item 0 spans 217 to 517.
                    int left = (width / 2) + com.blankj.utilcode.util.SizeUtils.dp2px(7.5f);
                    layoutDecorated(viewForPosition, left, paddingTop, left + decoratedMeasuredWidth, paddingTop + decoratedMeasuredHeight);
                } else if (position == 2) {
                    // This right-edge cell keeps a 19 dp right margin and a fixed 72 dp top. Only
                    // the top row adds paddingTop; the two lower rows use absolute tops.
                    int left = (width - com.blankj.utilcode.util.SizeUtils.dp2px(19.0f)) - decoratedMeasuredWidth;
                    layoutDecorated(viewForPosition, left, com.blankj.utilcode.util.SizeUtils.dp2px(72.0f), left + decoratedMeasuredWidth, decoratedMeasuredHeight + com.blankj.utilcode.util.SizeUtils.dp2px(72.0f));
                } else if (position == 3) {
                    int center = width / 2;
                    int left = center + com.blankj.utilcode.util.SizeUtils.dp2px(7.5f);
                    layoutDecorated(viewForPosition, left, com.blankj.utilcode.util.SizeUtils.dp2px(144.0f), left + decoratedMeasuredWidth, decoratedMeasuredHeight + com.blankj.utilcode.util.SizeUtils.dp2px(144.0f));
                } else if (position == 4) {
                    // Mirrors item 3 across the centre line to complete the 144 dp row, the same
                    // way item 0 mirrors item 1.
                    int left = (width / 2) - com.blankj.utilcode.util.SizeUtils.dp2px(7.5f) - decoratedMeasuredWidth;
                    layoutDecorated(viewForPosition, left, com.blankj.utilcode.util.SizeUtils.dp2px(144.0f), left + decoratedMeasuredWidth, decoratedMeasuredHeight + com.blankj.utilcode.util.SizeUtils.dp2px(144.0f));
                } else if (position == 5) {
                    // Left-edge partner of item 2, placed 19 dp from the left at the same 72 dp
                    // top.
                    int left = com.blankj.utilcode.util.SizeUtils.dp2px(19.0f);
                    layoutDecorated(viewForPosition, left, com.blankj.utilcode.util.SizeUtils.dp2px(72.0f), left + decoratedMeasuredWidth, decoratedMeasuredHeight + com.blankj.utilcode.util.SizeUtils.dp2px(72.0f));
                }
            } else {
                int left = ((width / 2) - decoratedMeasuredWidth) - com.blankj.utilcode.util.SizeUtils.dp2px(7.5f);
                layoutDecorated(viewForPosition, left, paddingTop, left + decoratedMeasuredWidth, paddingTop + decoratedMeasuredHeight);
            }
        }
    }
}
