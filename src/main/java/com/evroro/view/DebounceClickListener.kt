/*
 * Drops a click that comes within delay milliseconds of the last accepted one; an accepted click
 * runs the listener first, then the action.
 */
package com.evroro.view

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// Default arguments: the listener and the action may each be left out (null).
internal class DebounceClickListener(
    private val delay: Long,
    private val clickListener: View.OnClickListener? = null,
    private val clickAction: ((View) -> Unit)? = null
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With delay 500 and the last accepted click at 1000, a click at 1400 is dropped and one
        // at 1600 is accepted.
        if (Math.abs(currentTimeMillis - this.lastClickTime) > this.delay) {
            this.lastClickTime = currentTimeMillis
            val onClickListener = this.clickListener
            if (onClickListener != null) {
                onClickListener.onClick(v)
            }
            val action = this.clickAction
            if (action != null) {
                action.invoke(v)
            }
        }
        // Every click is reported to analytics, dropped ones included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
