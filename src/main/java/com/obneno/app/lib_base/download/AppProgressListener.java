package com.obneno.app.lib_base.download;

/**
 * 下载进度监听
 */
public interface AppProgressListener {
    /**
     * Download lifecycle callbacks; every implementer must provide all four methods.
     */
    void onStart();

    /**
     * 下载进度
     *
     * @param rate         当前进度
     * @param total        总大小
     * @param isDownloaded 是否下载完成
     */
    void update(long rate, long total, boolean isDownloaded);

    /**
     * 下载出错
     *
     * @param error 错误信息
     */
    void onError(String error);

    void onComplated();
}
