/*
 * The settings screen. Every row is a debounced click that opens another screen, except two. The
 * cache row asks for confirmation, clears the cache and shows the new size. The logout button asks
 * for confirmation and calls presenter.logOut, and the presenter's callback onLogoutSuccess then
 * hands off to UserManager.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.demo.base.utils.CacheUtils
import com.obneno.app.lib_base.UserManager
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.minemvp.MineContract
import com.alrorix.app_mine.minemvp.MinePresenter
import com.evroro.view.setDebouncedClickListener

/**
 * 设置页: the way in to account binding, privacy, blacklist, cache, log upload, network check,
 * customer service and about, and the logout button.
 */
@Presenter(MinePresenter::class)
class SettingActivity : BaseMVPActivity<MineContract.Presenter>(), MineContract.View {

    override fun setLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initAllWidget() {
        setCentreTitle("设置")
        // Debounced listeners ignore quick repeated taps, so a double tap does not open a screen
        // twice.
        findViewById<View>(R.id.setting_bind_rl).setDebouncedClickListener { CountBindActivity.start(this) }
        findViewById<View>(R.id.setting_privacy_rl).setDebouncedClickListener {
            startActivity(Intent(this, PrivacySettingActivity::class.java))
        }
        findViewById<View>(R.id.setting_black_rl).setDebouncedClickListener { BlackListActivity.launcher.start(this) }
        findViewById<View>(R.id.setting_cache_rl).setDebouncedClickListener {
            CommonPopUtils.showNoTitlePop(this, "确定清理缓存", "确定", "取消", {
                CacheUtils.clearAllCache(this)
                // The size is read again after clearing, so the label shows the cache that
                // remains.
                loadCacheSize()
            })
        }
        findViewById<View>(R.id.setting_log_rl).setDebouncedClickListener {
            startActivity(Intent(this, LoggerUploadActivity::class.java))
        }
        findViewById<View>(R.id.setting_ping_rl).setDebouncedClickListener {
            startActivity(Intent(this, PingActivity::class.java))
        }
        findViewById<View>(R.id.setting_service_rl).setDebouncedClickListener { PartyServiceActivity.start(this) }
        findViewById<View>(R.id.setting_about_rl).setDebouncedClickListener { AboutActivity.launcher.start(this) }
        findViewById<View>(R.id.setting_logout_tv).setDebouncedClickListener {
            // Nothing is signed out locally here. That happens only in onLogoutSuccess, after the
            // presenter reports back.
            CommonPopUtils.showNoTitlePop(this, "确定退出登录", "确定", "取消", { presenter.logOut() })
        }
        // Fills in the cache size as soon as the screen opens.
        loadCacheSize()
    }

    private fun loadCacheSize() {
        // If reading the size throws any exception, the label shows "0" instead of failing.
        findViewById<TextView>(R.id.tv_cache).text = try {
            CacheUtils.getTotalCacheSize(this)
        } catch (e: Exception) {
            "0"
        }
    }

    /** The server closed the session: the app signs out of IM and the socket and shows login. */
    override fun onLogoutSuccess() {
        UserManager.logOutSuccess("")
    }

    /**
     * A companion object named navigator, so callers write SettingActivity.start(context).
     */
    companion object navigator {
        fun start(context: Context) {
            // No new-task flag is added, so callers should pass an Activity context.
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
