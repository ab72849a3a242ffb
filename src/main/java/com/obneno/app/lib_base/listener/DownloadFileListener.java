/*
 * Single callback that receives a string result from a download.
 */
package com.obneno.app.lib_base.listener;

public interface DownloadFileListener {
    /**
     * @param fileSuccess 下载文件的结果
     */
    void downloadSuccess(String fileSuccess);
}
