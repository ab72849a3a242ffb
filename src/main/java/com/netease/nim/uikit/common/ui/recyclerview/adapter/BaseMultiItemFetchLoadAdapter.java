package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * Adapter for message lists: several row types chosen per item (getViewType), a key per item
 * (getItemKey), and paging towards older items: when the top row is bound and fetch-more is on,
 * the fetch listener is asked for older items (fetchMoreComplete puts them in front;
 * fetchMoreEnd also switches paging off).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    private RequestFetchMoreListener fetchMoreListener;
    private boolean fetchMoreEnable;
    private boolean fetching;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    @Override
    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
        fetchMoreEnable = listener != null;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mData.isEmpty()) {
            return;
        }
        if (position == 0 && fetchMoreEnable && !fetching && fetchMoreListener != null) {
            fetching = true;
            postRequest(() -> fetchMoreListener.onFetchMoreRequested());
        }
    }

    private void postRequest(Runnable request) {
        if (recyclerView != null) {
            recyclerView.post(request);
        } else {
            request.run();
        }
    }

    /** Older items arrived: they go in front of the list. */
    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        if (older != null && !older.isEmpty()) {
            mData.addAll(0, older);
            notifyItemRangeInserted(0, older.size());
        }
    }

    /** No older items are left. */
    public void fetchMoreEnd(List<T> older) {
        fetchMoreComplete(older);
        fetchMoreEnable = false;
    }

    /** Adapter position of the last item (-1 while the list is empty). */
    public int getBottomDataPosition() {
        return mData.size() - 1;
    }
}
