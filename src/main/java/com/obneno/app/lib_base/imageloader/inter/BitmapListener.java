/*
 * A callback pair that receives a downloaded bitmap, or a failure with no details.
 */
package com.obneno.app.lib_base.imageloader.inter;

import android.graphics.Bitmap;

import kotlin.Metadata;

@Metadata
public interface BitmapListener {
    /**
     * bitmap下载成功的回调
     */
    void onSuccess(Bitmap bitmap);

    /**
     * 失败
     */
    void onFail();
}
