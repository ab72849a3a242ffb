/*
 * Handles choices from the profile's more-options dialog. Blacklist requests go to the fragment's
 * presenter, and report, master or apprentice screens open through AppRouter with the fragment's
 * activity.
 */
package com.alrorix.app_mine

import com.alrorix.app_mine.dialog.MineDetailMoreDialog
import com.evroro.basedata.utils.router.AppRouter

internal class DetailMoreListener(private val fragment: MineFragment) : MineDetailMoreDialog.MineDetailListener {
	override fun onBlacklistConfirm(id: String, type:Int) {
		fragment.presenterOf().submitBackList(id,type)
	}

	override fun onReportClick() {
		// getUserInfo2() may return null; no report is opened until it is available.
		if (fragment.getCurrentUserInfo() == null) return
		// Along with 6, passes the shown user's nickname and user id as a string.
		AppRouter.openReport(fragment.requireActivity(), 6, fragment.getCurrentUserInfo()?.nickname, fragment.getCurrentUserInfo()?.user_id.toString())
	}

	override fun onMasterClick(id: String) {
		AppRouter.openMasterDetail(fragment.requireActivity(), id)
	}

	override fun onApprenticeClick(id: String) {
		AppRouter.openApprenticeDetail(fragment.requireActivity(), id, fragment.userId)
	}

}
