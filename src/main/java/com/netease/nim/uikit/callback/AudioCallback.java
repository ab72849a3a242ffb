/*
 * Callback that receives a recorded audio file together with its duration.
 */
package com.netease.nim.uikit.callback;

import java.io.File;

public interface AudioCallback {

    /**
     * 获取音频文件
     */
    void onAudioMessage(File file, long duration);

}
