/*
 * Animator listener that hides the auction add-time text view when its animation ends; the cancel,
 * repeat and start callbacks do nothing.
 */
package com.game.forest_game

import android.animation.Animator
import android.widget.TextView
import com.evroro.view.setInvisible

class AuctionAddTimeAnimListener(private val activity: ForestGameActivity) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The view is looked up from the activity on each end, so the listener holds only the
        // activity.
        val countDownView: TextView = activity.findViewById(R.id.auction_add_time_tv)
        countDownView.setInvisible()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
