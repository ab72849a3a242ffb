package com.alrorix.app_mine.filter

import android.content.Intent
import com.demo.base.utils.ActivityStack
import com.alrorix.app_mine.activity.LoggerUploadActivity
import com.alrorix.app_mine.activity.PingActivity

/**
 * Hidden ways in to the diagnostic screens: a feedback text that is exactly one of the keys opens
 * its screen instead of being sent.
 */
object DebugRouter {
    private val routes = mapOf(
        "*#log#*" to LoggerUploadActivity::class.java,
        "*#ping#*" to PingActivity::class.java
    )

    /** Opens the screen of the key and returns true, or returns false for any other text. */
    fun routeKey(text: String): Boolean {
        val target = routes[text.trim()] ?: return false
        val activity = ActivityStack.getCurrentActivity() ?: return false
        activity.startActivity(Intent(activity, target))
        return true
    }
}
