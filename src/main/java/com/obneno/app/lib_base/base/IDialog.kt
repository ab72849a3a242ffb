/*
 * Declares the toast, full-screen state page and loading dialog calls that implementers provide;
 * every tip parameter defaults to the same loading text.
 */
package com.obneno.app.lib_base.base

interface IDialog {

    fun showToastNormal(content: String?, durtion: Int?)

    /**************************通用弹窗-全屏**************************/
    fun showPageLoading(tip: String = "加载中...")

    fun showPageEmpty(tip: String = "加载中...")

    fun showPageError(tip: String = "加载中...")

    fun dismissStatePage()

    /**************************通用弹窗-对话框**************************/
    fun showLoading(tip: String = "加载中...")

    fun dismissLoadingDialog()
}
