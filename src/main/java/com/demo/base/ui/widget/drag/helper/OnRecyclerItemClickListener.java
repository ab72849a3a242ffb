/*
 * Feeds every touch the RecyclerView sees into a gesture detector and turns single taps and long
 * presses over a child view into onItemClick and onItemLongPress calls carrying that child's
 * ViewHolder. It never intercepts events, so scrolling and the children's own touch handling go on
 * as usual; subclasses override the two empty hooks.
 */
package com.demo.base.ui.widget.drag.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
 
    private RecyclerView recyclerView;
    private GestureDetectorCompat mGestureDetector;
 
    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }
 
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false leaves the gesture with the RecyclerView and its children; the detector
        // still sees each event through this method.
        return false;
    }
 
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }
 
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
 
    }
 
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
 
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on empty space, with no child under the point, is ignored but still reported
            // as handled.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder itemHolder = recyclerView.getChildViewHolder(child);
                onItemClick(itemHolder);
            }
            return true;
        }
 
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder itemHolder = recyclerView.getChildViewHolder(child);
                onItemLongPress(itemHolder);
            }
        }
 
    }
 
    /**
     * Empty by default; DragRecyclerView overrides it to start a drag.
     */
    public void onItemLongPress(RecyclerView.ViewHolder holder) {
 
    }
 
    public void onItemClick(RecyclerView.ViewHolder holder) {
 
    }
 
}
