package com.alrorix.app_mine

import com.alrorix.app_mine.dialog.MineDetailMoreDialog
import com.evroro.basedata.utils.router.AppRouter

internal class DetailMoreListener(private val fragment: MineFragment) : MineDetailMoreDialog.MineDetailListener {
	override fun onBlacklistConfirm(id: String, type:Int) {
		fragment.presenterOf().blacklist(id,type)
	}

	override fun onReportClick() {
		// getUserInfo2() may return null, so the nickname can be null here.
		AppRouter.openReport(fragment.requireActivity(), 6, fragment.getUserInfo2()?.nickname, fragment.getUserInfo2()?.user_id.toString())
	}

	override fun onMasterClick(id: String) {
		// Relation type 0 selects the master side of the relation detail.
		fragment.presenterOf().showRelationDetail(id, 0)
	}

	override fun onApprenticeClick(id: String) {
		// Relation type 1 selects the apprentice side, mirroring onMasterClick.
		fragment.presenterOf().showRelationDetail(id, 1)
	}

}
