/*
 * Contract for a pull-to-refresh view: implementers move the refresh view and its header by pixel
 * offsets during a drag, on release and on completion, and report whether they are refreshing or
 * ready.
 */
package com.obneno.app.lib_base.view.flexible;

public interface IFlexible {
    /**
     * 下啦刷新view刷新的位置
     */
    void changeRefreshView(int offset);

    /**
     * 释放开始刷新时候view的位置变化
     */
    void changeRefreshViewOnActionUp(int mHeaderViewHeight);

    /**
     * 刷新完成，刷新View恢复位置
     */
    void onRefreshComplete();

    /**
     * 判断下啦刷新View是刷新状态
     */
    boolean isRefreshing();

    /**
     * 判断刷新是否准备好
     */
    boolean isReady();

    /**
     * 判断刷新header部分是否准备好
     */
    boolean isHeaderReady();

    /**
     * 刷新header被拖动时候的效果
     */
    void changeHeader(int offset);

    /**
     * 恢复刷新header
     */
    void resetHeader();
}
