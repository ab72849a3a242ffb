/*
 * Base class for dialog fragments. It seals the parent's initView and initData, so subclasses set
 * up through initKTView, which is optional, and then initKTData, which is required, always in that
 * order.
 */
package com.xj.talkchatroom.base

import android.view.View
import android.view.Window
import android.view.WindowManager
import com.obneno.app.lib_base.view.BaseAllowStateLossDialogFragment

abstract class BaseKTDialogFragment : BaseAllowStateLossDialogFragment() {

    final override fun initView(view: View?) {

    }

    open fun initKTView() {

    }

    abstract fun initKTData()

    final override fun initData() {
        initKTView()
        initKTData()
    }

    /**
     * Width and height default to -1, which is MATCH_PARENT. Full screen also lays content under a
     * translucent status bar.
     */
    fun setWindowStyle(window: Window?, width: Int = -1, height: Int = -1, fullScreen: Boolean = true) {
        if (window == null) return
        val wlp = window.attributes
        wlp.width = width
        wlp.height = height

        if (fullScreen) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        window.attributes = wlp
    }
}
