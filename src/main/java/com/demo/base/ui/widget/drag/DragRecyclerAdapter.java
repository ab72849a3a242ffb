/*
 * Keeps the backing list of a drag-sortable RecyclerView and reorders or removes its items when
 * the touch callback reports a move or a swipe, then tells the RecyclerView which change happened.
 * The constructor stores the caller's list itself, so every change shows up in that list.
 */
package com.demo.base.ui.widget.drag;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.ui.widget.drag.helper.DragItemTouchCallback;

import java.util.Collections;
import java.util.List;

public abstract class DragRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements DragItemTouchCallback.MoveSwipeListener {

    private Context context;
    private List<T> results;
    /**
     * When false, onMove ignores any move from or to the last position, so the last item stays
     * where it is.
     */
    boolean isLastCanDrag = false;

    public DragRecyclerAdapter(List<T> list) {
        results = list;
    }

    public boolean isLastCanDrag() {
        return isLastCanDrag;
    }

    public void setLastCanDrag(boolean lastCanDrag) {
        isLastCanDrag = lastCanDrag;
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    /**
     * 移动
     */
    @Override
    public void onMove(int from, int to) {
        if (results == null || results.size() == 0) {
            return;
        }

        if (!isLastCanDrag) {
            if (from == results.size() - 1 || to == results.size() - 1) {
                return;
            }
        }

        // Adjacent swaps shift each item between from and to by one place; e.g. from 1 to 3 swaps
        // 1↔2 and then 2↔3, so the moved item ends at 3 and the two others move up.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(results, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(results, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    /**
     * 从数据中移除
     */
    @Override
    public void onSwiped(int position) {
        // Unlike onMove there is no null or empty check, so position must be inside the list.
        results.remove(position);
        notifyItemRemoved(position);
    }

}
