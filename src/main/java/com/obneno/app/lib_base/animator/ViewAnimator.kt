/*
 * Collects property animators for the given views and plays them as one AnimatorSet. Each property
 * call adds one animator per view to a shared list. start() hands the whole list to playTogether,
 * applies one duration to the set and passes the set's start and end to the optional listeners.
 * Duration and listeners may therefore be set in any order before start().
 */
package com.obneno.app.lib_base.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Small builder over property animators: ViewAnimator.animate(view).alpha(1f, 0f).duration(500)
 * .onStop { }.start(). Every animation of one builder runs together on all its views.
 */
class ViewAnimator private constructor(private val views: Array<out View>) {

    /**
     * One entry per view per property call; scale adds two per view, so scaling two views gives
     * four animators.
     */
    private val animators = ArrayList<Animator>()
    /**
     * In milliseconds; start() sets it on the AnimatorSet, which overrides each child animator's
     * own duration.
     */
    private var duration = 300L
    private var startListener: AnimationListener.Start? = null
    private var stopListener: AnimationListener.Stop? = null

    companion object {
        fun animate(vararg views: View): ViewAnimator = ViewAnimator(views)
    }

    private fun property(name: String, values: FloatArray): ViewAnimator {
        // One value animates from the property's current value to it; two or more values are run
        // through in order.
        views.forEach { animators.add(ObjectAnimator.ofFloat(it, name, *values)) }
        return this
    }

    fun alpha(vararg alpha: Float): ViewAnimator = property("alpha", alpha)

    fun translationX(vararg x: Float): ViewAnimator = property("translationX", x)

    fun translationY(vararg y: Float): ViewAnimator = property("translationY", y)

    fun scale(vararg scale: Float): ViewAnimator = property("scaleX", scale).property("scaleY", scale)

    /**
     * Height in pixels; a single value animates from the current height to it.
     */
    fun height(vararg height: Float): ViewAnimator {
        views.forEach { view ->
            val values = if (height.size == 1) floatArrayOf(view.height.toFloat(), height[0]) else height
            val animator = ValueAnimator.ofFloat(*values)
            animator.addUpdateListener {
                val params = view.layoutParams
                if (params != null) {
                    params.height = (it.animatedValue as Float).toInt()
                    // Reassigning layoutParams makes the view lay itself out again at the new
                    // height on each frame.
                    view.layoutParams = params
                }
            }
            animators.add(animator)
        }
        return this
    }

    fun duration(duration: Long): ViewAnimator {
        this.duration = duration
        return this
    }

    fun onStart(listener: AnimationListener.Start?): ViewAnimator {
        startListener = listener
        return this
    }

    fun onStop(listener: AnimationListener.Stop?): ViewAnimator {
        stopListener = listener
        return this
    }

    fun start(): AnimatorSet {
        val set = AnimatorSet()
        set.playTogether(animators)
        set.duration = duration
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startListener?.onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Also runs when the set is cancelled, because AnimatorSet reports the end after a
                // cancel.
                stopListener?.onStop()
            }
        })
        set.start()
        return set
    }
}
