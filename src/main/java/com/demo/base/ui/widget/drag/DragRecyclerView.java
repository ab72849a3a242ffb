/*
 * A RecyclerView that connects a DragRecyclerAdapter to an ItemTouchHelper driven by
 * DragItemTouchCallback, and starts drags itself on long press through
 * OnRecyclerItemClickListener. Subclasses react through the empty hooks onDrag, onDragFinish and
 * onClick, and override isLastCanDrag to let the last item be dragged. A three-column grid is used
 * when no layout manager has been set before setAdapter.
 */
package com.demo.base.ui.widget.drag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.ui.widget.drag.helper.DragItemTouchCallback;
import com.demo.base.ui.widget.drag.helper.OnRecyclerItemClickListener;

public class DragRecyclerView extends RecyclerView {

    protected DragRecyclerAdapter adapter;
    private ItemTouchHelper itemTouchHelper;

    public DragRecyclerView(Context context) {
        super(context);
        init();
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setHasFixedSize(true);
    }

    /**
     * @param count 列数
     */
    public void setGridCount(int count) {
        setLayoutManager(new GridLayoutManager(getContext(), count));
    }

    /**
     * Each call creates and attaches a new ItemTouchHelper and adds a new touch listener; set any
     * custom layout manager before calling this, or the three-column default is applied.
     */
    public void setAdapter(DragRecyclerAdapter adapter) {
        this.adapter = adapter;
        if (getLayoutManager() == null) {
            setGridCount(3);
        }
        itemTouchHelper = new ItemTouchHelper(new DragItemTouchCallback(adapter)
                .setDragFinishListener(new DragItemTouchCallback.DragFinishListener() {
                    @Override
                    public void onDragEnd() {
                        onDragFinish();
                    }
                }));
        itemTouchHelper.attachToRecyclerView(this);
        addOnItemTouchListener(new OnRecyclerItemClickListener(this) {
            @Override
            public void onItemLongPress(ViewHolder holder) {
                // This is the view's own flag, separate from the adapter's isLastCanDrag field
                // that onMove checks. With the default false and 5 items, only positions 0–3 start
                // a drag on long press.
                if (isLastCanDrag()) {
                    if (holder.getLayoutPosition() < DragRecyclerView.this.adapter.getItemCount()) {
                        onDrag();
                        // The drag has to be started by hand here because the callback turns off
                        // long-press dragging.
                        itemTouchHelper.startDrag(holder);
                    }
                } else {
                    if (holder.getLayoutPosition() < DragRecyclerView.this.adapter.getItemCount() - 1) {
                        onDrag();
                        itemTouchHelper.startDrag(holder);
                    }
                }
            }

            @Override
            public void onItemClick(ViewHolder holder) {
                DragRecyclerView.this.onClick(holder);
            }
        });
        super.setAdapter(this.adapter);
    }


    /**
     * Returns false by default, so the last item is left out of long-press drags.
     */
    protected boolean isLastCanDrag() {
        return false;
    }

    protected void onClick(ViewHolder holder) {
    }

    protected void onDragFinish() {
    }

    protected void onDrag() {
    }
}
