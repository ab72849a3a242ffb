package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One row of a uikit list. It caches the views looked up in the row, remembers which child views
 * report clicks to the list's OnItemClickListener, and carries the typed RecyclerViewHolder that
 * binds the row's data.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private RecyclerViewHolder itemHolder;

    public BaseViewHolder(View view) {
        super(view);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getConvertView() {
        return itemView;
    }

    /**
     * Only views that were found are cached, so a view added to the row later (a content layout
     * inflated on first bind) is still found.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * Registers a child view whose taps reach OnItemClickListener.onItemChildClick.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        childClickViewIds.add(viewId);
        return this;
    }

    public Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    public RecyclerViewHolder getItemHolder() {
        return itemHolder;
    }

    public void setItemHolder(RecyclerViewHolder itemHolder) {
        this.itemHolder = itemHolder;
    }
}
