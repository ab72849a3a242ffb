/*
 * Turns ItemTouchHelper gestures into adapter calls and gives the dragged or swiped item visual
 * feedback. onMove and onSwiped pass adapter positions to the MoveSwipeListener, and drags begin
 * only when another class calls startDrag, since long-press dragging is off. When an item is
 * selected it is scaled up to 1.1 and its background is saved and cleared; clearView scales it
 * back, restores alpha and background, then notifies the DragFinishListener. The saved background
 * sits in two fields shared by onSelectedChanged and clearView, so they hold the state of only the
 * most recently selected item.
 */
package com.demo.base.ui.widget.drag.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragItemTouchCallback extends ItemTouchHelper.Callback {

    private Drawable background = null;
    private int originalBackgroundColor = -1;

    private MoveSwipeListener adapterCallback;

    public DragItemTouchCallback(MoveSwipeListener listener) {
        adapterCallback = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids allow dragging in all four directions, other layout managers only up and down.
        // Swipe flags are 0 in both branches, so no swipe direction is granted even though
        // isItemViewSwipeEnabled returns true.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;  //长按不可拖动
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        int from = holder.getAdapterPosition();
        int to = target.getAdapterPosition();
        adapterCallback.onMove(from, to);
        // Returning true tells ItemTouchHelper the move was applied, even when the adapter
        // returned early, e.g. for a move onto the last position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        int position = holder.getAdapterPosition();
        adapterCallback.onSwiped(position);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with horizontal distance: on a 400 px wide item, dX = 100 gives
            // 1 − 100/400 = 0.75, and it reaches 0 at the full width.
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Runs only when a drag or swipe begins; the change back to idle saves nothing and is left
        // to super.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The background is captured from each item as it is selected and restored onto it
            // in clearView.
            this.background = null;
            // -1 means "no colour saved"; an item with no background is recorded as TRANSPARENT so
            // that clearView restores it as a colour.
            this.originalBackgroundColor = -1;
            {
                Drawable backgroundDrawable = viewHolder.itemView.getBackground();
                if (backgroundDrawable == null) {
                    this.originalBackgroundColor = Color.TRANSPARENT;
                } else {
                    this.background = backgroundDrawable;
                }
            }
            animateScale(viewHolder.itemView, 1f, 1.1f);
            // The background stays cleared for the whole gesture until clearView puts the saved
            // one back.
            viewHolder.itemView.setBackgroundDrawable(null);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Runs scaleX and scaleY together over 100 ms from start to end, so selection grows the item
     * by 10% and clearView shrinks it back.
     */
    private void animateScale(final View itemView, float start, float end) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(itemView, "scaleX", start, end);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(itemView, "scaleY", start, end);
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        set.setDuration(100);
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
            }
        });
        set.start();
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the alpha that onChildDraw lowered during a partial swipe.
        viewHolder.itemView.setAlpha(1);
        animateScale(viewHolder.itemView, 1.1f, 1.0f);
        // After a selection exactly one of these two restores applies, because onSelectedChanged
        // sets either the drawable or the colour.
        if (this.background != null) {
            viewHolder.itemView.setBackgroundDrawable(this.background);
        }
        if (this.originalBackgroundColor != -1) {
            viewHolder.itemView.setBackgroundColor(this.originalBackgroundColor);
        }
        // Called on every clearView, whether the gesture was a drag or a swipe.
        if (dragFinishListener != null) {
            dragFinishListener.onDragEnd();
        }
    }

    public interface MoveSwipeListener {
        void onMove(int from, int to);

        void onSwiped(int position);
    }

    private DragFinishListener dragFinishListener;

    public interface DragFinishListener {
        void onDragEnd();
    }

    /**
     * Returns this so the call can be chained onto the constructor, as DragRecyclerView does.
     */
    public DragItemTouchCallback setDragFinishListener(DragFinishListener dragFinishListener) {
        this.dragFinishListener = dragFinishListener;
        return this;
    }
}
