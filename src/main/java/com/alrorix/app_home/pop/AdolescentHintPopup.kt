package com.alrorix.app_home.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.demo.base.router.PageRouter
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.app_home.R
import com.evroro.view.setDebouncedClickListener

/**
 * Daily teen-mode notice shown by MainActivity. status is the teen-mode state (0 off, 1 on): the
 * text says which, and the button opens the teen-mode settings.
 */
class AdolescentHintPopup(context: Context, val status: Int) : FoCenterPopView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_adolescent_hint

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.adolescent_hint_content_tv).text = if (status == 1) {
            "青少年模式已开启，部分功能将无法使用，每日使用时长受限。"
        } else {
            "为呵护未成年人健康成长，我们推出了青少年模式。开启后部分功能将无法使用，每日使用时长受限。"
        }
        findViewById<TextView>(R.id.adolescent_hint_set_tv).text = if (status == 1) "关闭青少年模式" else "开启青少年模式"
        findViewById<View>(R.id.adolescent_hint_set_tv).setDebouncedClickListener {
            dismiss()
            PageRouter.openAdolescent()
        }
        findViewById<View>(R.id.adolescent_hint_know_tv).setDebouncedClickListener { dismiss() }
    }
}
