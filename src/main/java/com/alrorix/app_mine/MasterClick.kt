/*
 * Picks the screen from userInfo.master?.is_master. True opens master detail for the fragment's
 * userId; false or a null master opens apprentice detail.
 */
package com.alrorix.app_mine

import android.view.View
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.utils.router.AppRouter

// 点击 “师傅/徒弟” 标签跳转关系详情
internal class MasterClick(private val userInfo: UserInfoBean, private val fragment: MineFragment) : (View) -> Unit {
	override fun invoke(v: View) {
		if (userInfo.master?.is_master == true) {
			AppRouter.openMasterDetail(fragment.requireActivity(), fragment.userId)
		} else {
			// With a null master, apprentice_id becomes the string "null".
			AppRouter.openApprenticeDetail(fragment.requireActivity(), userInfo.master?.apprentice_id.toString(), userInfo.user_id.toString())
		}
	}
}
