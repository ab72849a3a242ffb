package com.alrorix.app_home.pop

import android.content.Context
import android.view.View
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.app_home.R
import com.evroro.view.setDebouncedClickListener

/**
 * Welcome popup for a new user on the home tab. The user either starts the single-player tutorial
 * game (the listener gets true) or skips it (false); the popup closes either way.
 */
class NewUserGuidePop(context: Context) : FoCenterPopView(context) {
    private var showGameGuideListener: ((Boolean) -> Unit)? = null

    fun setShowGameGuideListener(listener: (Boolean) -> Unit) {
        showGameGuideListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_new_user_guide

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.new_user_guide_start_tv).setDebouncedClickListener { close(true) }
        findViewById<View>(R.id.new_user_guide_skip_tv).setDebouncedClickListener { close(false) }
    }

    private fun close(playGame: Boolean) {
        dismiss()
        showGameGuideListener?.invoke(playGame)
    }
}
