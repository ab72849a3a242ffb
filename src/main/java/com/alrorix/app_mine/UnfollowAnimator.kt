/*
 * Callback that UnfollowAction passes to FollowUtil.unfollow to restore the unfollowed state. It
 * clears is_followed and resets the button's background, label and icon. It then animates the
 * width from followedWidth back to followWidth.
 */
package com.alrorix.app_mine

import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.TextView
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.utils.view.image.ImageResUtils

internal class UnfollowAnimator(private val fragment: MineFragment) : () -> Unit {
	/**
	 * Leaves the UI untouched if the fragment's view has already been destroyed.
	 */
	override fun invoke() {
		fragment.getCurrentUserInfo()?.is_followed = false
		fragment.view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.setBackground(Color.parseColor("#FF80FB94"))
		fragment.view?.findViewById<TextView>(R.id.follow_tv)?.text = "关注"
		fragment.view?.findViewById<TextView>(R.id.follow_tv)?.let {
			ImageResUtils.setIconRes(it, com.obneno.app.lib_base.R.drawable.person_follow_icon)
		}
		val animator = ValueAnimator.ofFloat(fragment.followedWidth.toFloat(), fragment.followWidth.toFloat())
		animator.addUpdateListener { animateFollowWidth(fragment, it) }
		animator.start()
	}

	/**
	 * The animator is not cancelled when the view is gone; the safe calls just skip each remaining
	 * frame until it ends.
	 */
	private fun animateFollowWidth(fragment: MineFragment, anim: ValueAnimator) {
		fragment.view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.layoutParams?.width = (anim.animatedValue as Float).toInt()
		fragment.view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.requestLayout()
	}
}
