/*
 * Data for an app version, with defaults for fields missing from the source.
 */
package com.obneno.app.lib_base.bean

data class AppVersionData(
    var codeVersion: Int? = -1,
    var minCodeVersion: Int? = -1,
    var appVersionName: String? = "",
    var appDownloadProvider: Int = 1,//下载方式 1:bugly渠道
    var updateContent: String? = "",
    var downloadUrl: String? = "",
    var isWebDownload: Int? = 0,
) {

    /**
     * Provider 1 means the bugly channel, so any other value gives false.
     */
    fun isBuglyWay(): Boolean {
        return appDownloadProvider == 1
    }
}
