/*
 * Updates the profile UI after a follow. It marks the current user info as followed, restyles the
 * follow button and clears its label so only the followed icon shows. It then animates the
 * button's width from followWidth to followedWidth.
 */
package com.alrorix.app_mine

import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.TextView
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.utils.view.image.ImageResUtils

internal class FollowAction(private val fragment: MineFragment) : () -> Unit {
	/**
	 * Leaves the UI untouched if the fragment's view has already been destroyed.
	 */
	override fun invoke() {
		fragment.getCurrentUserInfo()?.is_followed = true
		fragment.view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.setBackground(Color.parseColor("#fff8f8f8"))
		fragment.view?.findViewById<TextView>(R.id.follow_tv)?.text = ""
		fragment.view?.findViewById<TextView>(R.id.follow_tv)?.let {
			ImageResUtils.setIconRes(it, com.obneno.app.lib_base.R.drawable.person_followed_icon)
		}
		// Each frame writes the interpolated value, truncated to Int, as the layout width, so the
		// button resizes smoothly between the two sizes.
		val animator = ValueAnimator.ofFloat(fragment.followWidth.toFloat(), fragment.followedWidth.toFloat())
		animator.addUpdateListener { animateFollowWidth(fragment, it) }
		animator.start()
	}

	private fun animateFollowWidth(fragment: MineFragment, anim: ValueAnimator) {
		// Cancelling here stops later frames once the view is gone, so the !! accesses below only
		// run while a view exists.
		if (fragment.view == null) {
			anim.cancel()
			return
		}
		fragment.view!!.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.layoutParams?.width = (anim.animatedValue as Float).toInt()
		fragment.view!!.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.requestLayout()
	}
}
