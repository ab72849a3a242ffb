/*
 * Animation listener that hides the health-change text view when its animation ends; the other
 * callbacks are empty.
 */
package com.game.forest_game

import android.animation.Animator
import android.widget.TextView
import com.evroro.view.setInvisible

/**
 * 生命值变化动画结束回调
 */
class HealthChangeAnimListener(private val activity: ForestGameActivity) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The view is looked up from the activity on each end, so the listener holds only the
        // activity.
        val healthValueTv: TextView = activity.findViewById(R.id.change_health_tv)
        healthValueTv.setInvisible()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
