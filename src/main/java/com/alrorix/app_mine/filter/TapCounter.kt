package com.alrorix.app_mine.filter

import android.os.SystemClock

/**
 * Counts quick taps: registerTap() returns true on the tap that completes [count] taps, each within
 * [windowMs] of the one before; a slower tap starts the count again.
 */
class TapCounter(private val count: Int, private val windowMs: Long) {
    private var taps = 0
    private var lastTap = 0L

    fun registerTap(): Boolean {
        val now = SystemClock.uptimeMillis()
        taps = if (taps > 0 && now - lastTap <= windowMs) taps + 1 else 1
        lastTap = now
        if (taps >= count) {
            taps = 0
            return true
        }
        return false
    }
}
