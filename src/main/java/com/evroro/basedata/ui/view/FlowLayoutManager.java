/*
 * Arranges RecyclerView items in left-to-right rows that wrap when the next item no longer fits
 * the content width, and scrolls the whole block vertically. onLayoutChildren places every item in
 * one pass and collects each row in currentLine. When a row closes, layoutLine centres its shorter
 * items vertically, and the pass records totalHeight. scrollVerticallyBy moves all attached
 * children and keeps scrollOffset between zero and totalHeight minus the available height.
 * onMeasure sizes the view from the measure specs.
 */
package com.evroro.basedata.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = FlowLayoutManager.class.getSimpleName();
    private Context context;
    /**
     * Spacing in pixels, added once to each item's width as a gap after it and twice to each
     * item's height for the row slot it occupies.
     */
    private int margin;
    /**
     * 竖直方向上的偏移量
     */
    private int scrollOffset = 0;
    private int height;
    private int width;

    /**
     * 内容宽度（容器宽度除去左右padding）
     */
    private int contentWidth;


    private int left;
    private int right;
    private int top;

    /**
     * 内容总高度（竖直方向滚动总高）
     */
    private int totalHeight = 0;

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Row under construction; it is reused for every row and cleared by layoutLine once that row
     * is finished.
     */
    private LayoutLine currentLine = new LayoutLine();

    public FlowLayoutManager(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;
        // Every pass starts with no attached children and re-adds every item from position 0, so
        // all items stay attached, not only the visible ones.
        detachAndScrapAttachedViews(recycler);
        width = getWidth();
        height = getHeight();
        totalHeight = 0;
        left = getPaddingLeft();
        right = getPaddingRight();
        top = getPaddingTop();
        contentWidth = width - left - right;
        int used = 0;
        int lineHeight = 0;
        currentLine.clear();
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // GONE items are attached but take no space; if the last item is GONE, the open row is
            // still closed and its height added.
            if (View.GONE == child.getVisibility()) {
                if (i == getItemCount() - 1) {
                    layoutLine();
                    totalHeight += lineHeight;
                }
                continue;
            }
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            Log.d(TAG,"childHeight:"+childHeight);
            // Example: contentWidth 300, margin 10 and measured widths of 90 give slots of 100, so
            // three items fit (used reaches 300) and the fourth starts a new row.
            childWidth += margin;
            int leftMargin = 0;
            int topMargin = 0;
            Log.d(TAG,"topMargin:"+topMargin);
            // leftMargin and topMargin are always 0 here, so an item's row height is its measured
            // height plus twice the margin.
            childHeight+=(topMargin+margin*2);
            if (used + childWidth + leftMargin <= contentWidth) {
                int l = left + leftMargin + used;
                int t = top + topMargin + totalHeight;
                int r = l + childWidth - margin;
                // r and d drop the added margins, so the view keeps its measured size and sits at
                // the top of its slot until layoutLine centres it.
                int d = t + childHeight - topMargin  - margin*2;
                layoutDecoratedWithMargins(child, l, t, r, d);
                used += childWidth + leftMargin;
                lineHeight = Math.max(lineHeight, childHeight);
                currentLine.addItem(new LineItem(childHeight,child));
                currentLine.setLineTop(top + totalHeight);
                currentLine.setLineHeight(lineHeight);
            } else {
                // The item does not fit, so the previous row is closed and centred first, and its
                // height is added before the item starts the new row at the left padding.
                layoutLine();
                used = childWidth + leftMargin;
                totalHeight += lineHeight;
                lineHeight = childHeight;
                int l = left + leftMargin;
                int t = top + topMargin + totalHeight;
                int r = l + childWidth - margin;
                int d = t + childHeight - topMargin  - margin*2;
                layoutDecoratedWithMargins(child, l, t, r, d);
                currentLine.addItem(new LineItem(childHeight,child));
                currentLine.setLineTop(top + totalHeight);
                currentLine.setLineHeight(lineHeight);

            }
            // The last item closes its row so that the row is centred and counted in totalHeight.
            if (i == getItemCount() - 1) {
                layoutLine();
                totalHeight += lineHeight;

            }

        }
        // totalHeight is at least the available height, so the scroll range below can never be
        // negative.
        totalHeight = Math.max(totalHeight, getAvailableHeight());
        // Children were laid out as if scrollOffset were 0; clamping keeps an earlier scroll
        // position valid when the content shrank, and the shift reapplies it.
        scrollOffset = Math.min(scrollOffset, totalHeight - getAvailableHeight());
        offsetChildrenVertical(-scrollOffset);
    }

    // Centers the shorter items of the finished line vertically within the line height
    private void layoutLine() {
        List<LineItem> items = currentLine.views;
        for (int i = 0; i < items.size(); i++) {
            View view = items.get(i).view;
            int childHeight = items.get(i).itemHeight;
            // Items whose slot height equals the line height keep their top-aligned position.
            if (childHeight < currentLine.lineHeight) {
                // E.g. line top 100, line height 64, margin 12 and measured height 30 give a top of
                // 100 + (64 - 2 * 12 - 30) / 2 = 105.
                layoutDecoratedWithMargins(view,
                        getDecoratedLeft(view),
                        (int) (currentLine.lineTop + (currentLine.lineHeight - margin * 2 - getDecoratedMeasuredHeight(view)) / 2.0f),
                        getDecoratedRight(view),
                        (int) (currentLine.lineTop + (currentLine.lineHeight - margin * 2 - getDecoratedMeasuredHeight(view)) / 2.0f + getDecoratedMeasuredHeight(view)));
            }
        }
        currentLine.clear();
    }

    /**
     * 竖直方向滚动实现
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d("TAG", "totalHeight:" + totalHeight);
        // Example: scrollOffset 50 and dy -80 give a travel of -50, stopping at the top; the
        // consumed distance is returned to RecyclerView.
        int travel = dy;
        if (scrollOffset + dy < 0) {
            travel = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getAvailableHeight()) {
            travel = totalHeight - getAvailableHeight() - scrollOffset;
        }
        scrollOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }

    /**
     * 可支配高度（容器高度除去上下padding）
     */
    private int getAvailableHeight() {
        return height - getPaddingBottom() - getPaddingTop();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        Log.d("TAG","onMeasure");
        int wMode=View.MeasureSpec.getMode(widthSpec);
        int wSize=View.MeasureSpec.getSize(widthSpec);
        int hMode=View.MeasureSpec.getMode(heightSpec);
        int hSize=View.MeasureSpec.getSize(heightSpec);
        if (wMode==View.MeasureSpec.EXACTLY){
            width=wSize;
        }else {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            width=displayMetrics.widthPixels;
        }
        // A height that is not exact requires the context to be an Activity. The height is then
        // the smaller of the content view height and the totalHeight of the last layout pass,
        // which is 0 before any layout.
        if (hMode==View.MeasureSpec.EXACTLY){
            height=hSize;
            Log.d("TAG","规则的");
        }else {
            Log.d("TAG","不规则的");
            View rootView = ((Activity) context).findViewById(android.R.id.content);
            int maxHeight = rootView.getHeight(); // 获取内容视图的高度
            height = Math.min(totalHeight, maxHeight);
        }
        setMeasuredDimension(width,height);
    }


    public class LayoutLine {
        List<LineItem> views;
        float lineTop;
        float lineHeight;

        public LayoutLine() {
            views = new ArrayList<>();
        }

        public void setLineTop(float lineTop) {
            this.lineTop = lineTop;
        }

        public void setLineHeight(float lineHeight) {
            this.lineHeight = lineHeight;
        }

        public void addItem(LineItem view) {
            views.add(view);
        }

        public void clear() {
            lineTop = 0;
            lineHeight = 0;
            views.clear();
        }
    }

    public class LineItem {
        /**
         * Measured height plus twice the margin; it is compared with the line height to decide
         * whether the item is centred.
         */
        int itemHeight;
        View view;

        public LineItem(int itemHeight, View view) {
            this.itemHeight = itemHeight;
            this.view = view;
        }
    }
}
