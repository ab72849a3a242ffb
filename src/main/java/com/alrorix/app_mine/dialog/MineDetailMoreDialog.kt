package com.alrorix.app_mine.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alrorix.app_mine.R
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.utils.router.AppRouter

/**
 * The "more" sheet of another user's page: block or unblock (by the user's is_blacked), report,
 * cancel.
 */
class MineDetailMoreDialog(private val activity: FragmentActivity, private val userInfo: UserInfoBean) :
    Dialog(activity) {

    /** What the page does for each entry of the sheet. */
    interface MineDetailListener {
        fun onBlacklistConfirm(id: String, type: Int)

        fun onReportClick()

        fun onMasterClick(id: String)

        fun onApprenticeClick(id: String)
    }

    /** Callbacks a page overrides; reporting opens the report screen unless overridden. */
    open class Listener {
        open fun onBlackUser() {}

        open fun onReport(activity: FragmentActivity, userInfo: UserInfoBean) {
            AppRouter.openReport(activity, 6, userInfo.nickname, userInfo.user_id.toString())
        }
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    init {
        setContentView(R.layout.dialog_mine_detail_more)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.more_black_tv).text = if (userInfo.is_blacked == true) "取消拉黑" else "拉黑"
        findViewById<View>(R.id.more_black_tv).setOnClickListener {
            dismiss()
            listener?.onBlackUser()
        }
        findViewById<View>(R.id.more_report_tv).setOnClickListener {
            dismiss()
            listener?.onReport(activity, userInfo)
        }
        findViewById<View>(R.id.more_cancel_tv).setOnClickListener { dismiss() }
    }
}
