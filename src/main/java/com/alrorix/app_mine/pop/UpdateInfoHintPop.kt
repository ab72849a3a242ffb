package com.alrorix.app_mine.pop

import android.content.Context
import android.view.View
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.UpdateInfoActivity

/**
 * Shown once on the mine tab after the profile was marked as incomplete: asks the user to fill it
 * in and opens the edit screen.
 */
class UpdateInfoHintPop(context: Context) : FoCenterPopView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_update_info_hint

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.hint_confirm_tv).setOnClickListener {
            dismiss()
            UpdateInfoActivity.launcher.start(context)
        }
        findViewById<View>(R.id.hint_cancel_tv).setOnClickListener { dismiss() }
    }
}
