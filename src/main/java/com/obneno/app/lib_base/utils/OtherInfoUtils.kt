package com.obneno.app.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Cache of other users' data shown on their cards and pages; emptied by "clear cache".
 */
object OtherInfoUtils {
    private const val MMKV_ID = "other_info"

    private fun store(): MMKV? = MMKV.mmkvWithID(MMKV_ID)

    fun put(key: String, value: String?) {
        store()?.encode(key, value)
    }

    fun get(key: String): String? = store()?.decodeString(key)

    fun clear() {
        store()?.clearAll()
    }
}
