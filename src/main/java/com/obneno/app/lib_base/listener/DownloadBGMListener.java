package com.obneno.app.lib_base.listener;

public interface DownloadBGMListener {
    /**
     * @param fileSuccess 下载 背景音乐的结果( true 表示下载成功，false表示下载失败)
     */
    void downloadStatus(boolean fileSuccess);
}
