// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served) and its R8-renamed
// members: it is the served 2.x layout (io.github.scwang90:refresh-layout-kernel) under the 1.x name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.b.c;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements f {
    private RecyclerView recyclerView;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(creator);
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(creator);
    }

    /** The list inside this layout. */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RefreshLayout a(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    public RefreshLayout a(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout a(c listener) {
        return setOnRefreshLoadMoreListener(listener);
    }

    public RefreshLayout aZ(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    public RefreshLayout ba(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    public RefreshLayout bb(boolean enabled) {
        return setEnableAutoLoadMore(enabled);
    }

    public RefreshLayout bc(boolean enabled) {
        return setEnableLoadMoreWhenContentNotFull(enabled);
    }

    public RefreshLayout bg(boolean noMoreData) {
        return setNoMoreData(noMoreData);
    }

    public RefreshLayout tA() {
        return finishRefresh();
    }

    public RefreshLayout tB() {
        return finishLoadMore();
    }

    public boolean tE() {
        return autoLoadMore();
    }
}
