package com.obneno.app.lib_base.base.pagestate

import androidx.annotation.NonNull

/**
 * 界面的状态
 */
interface IViewState {
    /**
     * 正常显示的状态
     */
    fun showContent()

    /**
     * 加载中的状态
     */
    fun showLoading()

    /**
     * 缺省页
     */
    fun showEmpty(@NonNull text: CharSequence = "暂无数据", type: Int)

    /**
     * 错误状态
     */
    fun showError(@NonNull text: CharSequence, type: Int)

}
