package com.obneno.app.lib_base.base;

/**
 * Pull-to-refresh and load-more callbacks of the list pages (BaseMVPActivity, BaseMVPFragment).
 */
public interface IRefreshLoadMoreListener {
    void onRefresh();

    void onLoadMore();
}
