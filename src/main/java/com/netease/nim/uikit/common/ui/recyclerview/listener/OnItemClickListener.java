/*
 * Feeds every touch the RecyclerView routes here into a GestureDetector. On a single tap, it finds
 * the row under the finger and then checks that row's registered child-click ids in order. It
 * calls onItemChildClick for the first child that is shown, enabled and under the tap, or
 * otherwise onItemClick with the row view. onInterceptTouchEvent always returns false, so the list
 * keeps scrolling and the children keep their own click handling.
 */
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

/**
 * Item click listener added to a RecyclerView with addOnItemTouchListener. A tap on a row reports
 * onItemChildClick when it lands on a child view the row registered with
 * BaseViewHolder.addOnClickListener, and onItemClick otherwise. The touch is only watched, never
 * taken from the row's own views.
 *
 * @param <T> the list's adapter
 */
public abstract class OnItemClickListener<T extends RecyclerView.Adapter> implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onItemClick(T adapter, View view, int position);

    public void onItemChildClick(T adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector is built on the first event and rebuilt when a different RecyclerView
        // delivers events, so dispatchTap queries the list that delivered the touch.
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return dispatchTap(event);
                }
            });
        }
        // Every event is passed in so the detector sees whole down-up sequences. A drag or a long
        // press produces no single tap.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean dispatchTap(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return false;
        }
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
        int position = vh.getAdapterPosition();
        // A holder with no adapter position, for example one whose row is being removed, has its
        // tap dropped.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        T adapter = (T) recyclerView.getAdapter();
        // Holders that are not BaseViewHolder have no child ids, so they always report a row
        // click.
        if (vh instanceof BaseViewHolder) {
            for (int id : ((BaseViewHolder) vh).getChildClickViewIds()) {
                View target = child.findViewById(id);
                // The ids come from a LinkedHashSet in registration order, so when registered
                // children overlap, the one registered first wins.
                if (target != null && target.isShown() && target.isEnabled() && contains(target, e)) {
                    onItemChildClick(adapter, target, position);
                    return true;
                }
            }
        }
        onItemClick(adapter, child, position);
        return true;
    }

    /**
     * Both the view's location and the event's raw coordinates are screen-based, so the test holds
     * however deeply the view is nested. For example, a 50x40 view at (100,200) contains raw
     * (120,230) but not (150,230), because the right edge is exclusive.
     */
    private static boolean contains(View view, MotionEvent e) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) e.getRawX(), (int) e.getRawY());
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
