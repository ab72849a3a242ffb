@file:JvmName("UpdateDialogKt")

package com.obneno.app.lib_base.dialog

import com.demo.base.utils.PrefsStore
import com.obneno.app.lib_base.bean.AppVersionData

var APP_VERSION_DATE: AppVersionData? = null
var IGNORE_VERSION: Int = -1

/**
 * When the update prompt was last accepted or skipped; written here, read back through
 * ignoreCurrentTime.
 */
var currentTime: Long
    get() = ignoreCurrentTime
    set(value) {
        PrefsStore("TB_SYSTEM_START_BG").putLong2("TB_SYSTEM_IGNORE_TIME", value)
    }

val ignoreCurrentTime: Long
    get() = PrefsStore("TB_SYSTEM_START_BG").getLongValue("TB_SYSTEM_IGNORE_TIME")
