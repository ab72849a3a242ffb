package com.xj.talkchatroom.widght

import com.obneno.app.lib_base.download.AppDownloadHelper

/**
 * Saves a file from a url to a local path in the background (the host's sound effects are cached
 * this way), one download per target path; a failed download leaves no file behind.
 */
class DownloadUtil private constructor() {

    fun download(url: String?, path: String?) {
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) return
        AppDownloadHelper.Builder().setUrl(url).setPath(path).setTag(path).create().execute()
    }

    companion object {
        @JvmStatic
        val instance: DownloadUtil by lazy { DownloadUtil() }
    }
}
