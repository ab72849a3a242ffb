/*
 * Version info for an app update. The defaults of -1 for minCodeVersion and 0 for isWebDownload
 * give a non-forced, in-app download.
 */
package com.ws.tool.update.http.bean

data class AppVersionData(
    var codeVersion: Int? = -1,// 最新版本号
    var minCodeVersion: Int? = -1,

    var appVersionName: String? = "",// 最新版本名

    var appDownloadProvider: Int = 1,// 1：bugly下载

    var updateContent: String? = "",
    var downloadUrl: String? = "",

    var isWebDownload: Int? = 0// 0：app内下载
){
    fun isBuglyWay():Boolean{
        return appDownloadProvider==1
    }
}
