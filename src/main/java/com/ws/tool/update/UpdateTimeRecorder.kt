package com.ws.tool.update

import com.demo.base.utils.PrefsStore
import com.demo.base.utils.TimeUtils

/**
 * Remembers, in the same store the older update dialog uses, when the update dialog was last
 * shown and when the user last accepted an update.
 */
object UpdateTimeRecorder {
    private const val STORE = "TB_SYSTEM_START_BG"

    @JvmStatic
    fun onDialogShow() {
        PrefsStore(STORE).putLong2("TB_UPDATE_DIALOG_SHOW_TIME", TimeUtils.getCurrentTimeMillis())
    }

    @JvmStatic
    fun setCurrentTime(value: Long) {
        PrefsStore(STORE).putLong2("TB_SYSTEM_IGNORE_TIME", value)
    }
}
