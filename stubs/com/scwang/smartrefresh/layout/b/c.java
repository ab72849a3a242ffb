// Stands in for the R8-renamed OnRefreshLoadMoreListener of SmartRefreshLayout 1.x (not served): callers implement
// onRefresh(f) and a(f) (= onLoadMore); the 2.x layout's calls are handed on to them.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.a.f;

public interface c extends OnRefreshLoadMoreListener {
    void onRefresh(f refreshLayout);

    /** onLoadMore */
    void a(f refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh((f) refreshLayout);
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        a((f) refreshLayout);
    }
}
