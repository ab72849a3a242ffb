/*
 * Receives the result of an image download: the Bitmap on success, or a failure signal with no
 * arguments.
 */
package com.obneno.app.lib_base.imageloader.inter;

import android.graphics.Bitmap;

import kotlin.Metadata;

@Metadata
public interface ImageDownLoadCallBack {
    /**
     * 下载成功
     */
    void onDownLoadSuccess(Bitmap bitmap);

    /**
     * 下载失败
     */
    void onDownLoadFailed();
}
