/*
 * Completes a cache clear on the main thread by removing web cookies, refreshing the fragment's
 * shown cache size, showing a toast and closing the progress dialog.
 */
package com.alrorix.app_mine

import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.BaseObserver
import com.just.agentweb.AgentWebConfig

internal class CacheClearObserver(private val fragment: MineFragment) : BaseObserver<Any>() {
	override fun onNext(any: Any) {
		notifyMainThreadSuccess((any as Number).toInt())
	}

	fun notifyMainThreadSuccess(any: Int) {
		super.onNext(any)
		AgentWebConfig.removeAllCookies()
		fragment.loadCacheSize()
		ToastUtils.showShort("清理完成")
		fragment.dissmissDialog()
	}
}
