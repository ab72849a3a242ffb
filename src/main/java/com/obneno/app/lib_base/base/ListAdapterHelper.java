package com.obneno.app.lib_base.base;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collection;

/**
 * Paging helper of the list pages: keeps the page number (first page is 1), puts each loaded page
 * into the adapter (the first page replaces the list, later pages are appended) and ends the
 * refresh / load-more state of the refresh layout. An empty page ends loading with "no more data".
 */
public class ListAdapterHelper<T> {
    public static final int FIRST_PAGE = 1;

    private final Context context;
    private final BaseQuickAdapter<T, ?> adapter;
    private final RefreshLayout refreshLayout;
    private int page = FIRST_PAGE;

    public ListAdapterHelper(Context context, BaseQuickAdapter<T, ?> adapter, RefreshLayout refreshLayout) {
        this.context = context;
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
    }

    public int page() {
        return page;
    }

    public void reset() {
        page = FIRST_PAGE;
    }

    public void nextPage() {
        page++;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    public void addListData(Collection<T> data) {
        addListData(data, true);
    }

    /**
     * @param isCheckEmpty when true, an empty page ends load-more with "no more data"
     */
    public void addListData(Collection<T> data, boolean isCheckEmpty) {
        addListData(data, null, isCheckEmpty);
    }

    /**
     * @param emptyView shown by the adapter when the first page is empty (may be null)
     */
    public void addListData(Collection<T> data, View emptyView, boolean isCheckEmpty) {
        boolean empty = data == null || data.isEmpty();
        if (isFirstPage()) {
            if (emptyView != null && empty) {
                adapter.setEmptyView(emptyView);
            }
            adapter.setList(data);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        } else if (!empty) {
            adapter.addData(data);
        }
        if (refreshLayout != null) {
            if (isCheckEmpty && empty) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
