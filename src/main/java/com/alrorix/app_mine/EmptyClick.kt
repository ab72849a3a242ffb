/*
 * Click handler whose invoke does nothing, for views that still need a listener.
 */
package com.alrorix.app_mine

import android.view.View

// 点击不做任何处理
internal object EmptyClick : (View) -> Unit {
	override fun invoke(v: View) {

	}
}
