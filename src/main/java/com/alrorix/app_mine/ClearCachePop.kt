/*
 * Confirmation popup for clearing the cache. Confirming shows a progress dialog and runs the
 * clearing on an io thread through RxJava. The result then goes to CacheClearObserver on the main
 * thread, which closes that dialog.
 */
package com.alrorix.app_mine

import androidx.fragment.app.FragmentActivity
import com.demo.base.utils.CacheUtils
import com.obneno.app.lib_base.dialog.CommonNoTitlePop
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.OtherInfoUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClearCachePop(private val fragment: MineFragment, activity: FragmentActivity) : CommonNoTitlePop(activity, "确定清理缓存", "确定", "取消") {
	override fun onPositiveClick() {
		super.onPositiveClick()
		fragment.showDialog("清理缓存中，请稍后...")
		// The value 1 only starts the chain; map runs work on an io thread before delivery moves
		// to the main thread.
		Observable.just(1)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map { work(fragment, it) }
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(CacheClearObserver(fragment))
	}

	private fun work(fragment: MineFragment, any: Int): Int {
		OtherInfoUtils.clear()
		FileUtil.getMp4Dir().deleteRecursively()
		CacheUtils.clearAll(fragment.requireActivity())
		return 1
	}
}
