/*
 * Starts an unfollow of the fragment's userId, handing UnfollowAnimator to FollowUtil.unfollow as
 * the callback.
 */
package com.alrorix.app_mine

import com.evroro.basedata.http.FollowUtil

internal class UnfollowAction(private val fragment: MineFragment) : () -> Unit {
	override fun invoke() {
		FollowUtil.unfollow(fragment.userId, UnfollowAnimator(fragment))
	}
}
