package com.obneno.app.lib_base.nicevideoplayer;

import android.graphics.Bitmap;

public interface INiceVideoPlayer {

    //-----------------setup-------------------

    void needPrecisionSeek(boolean precision);


    void setBitMapCover(Bitmap bitmap);

    void setUp(String videoUrl);

    void setUp(String videoUrl, String title);

    void setVideoWH(int width, int height);

    /**
     * sar_num/sar_den give the sample aspect ratio as a fraction.
     */
    void setVideoWH(int width, int height, int sar_num, int sar_den);

    void setCover(String url);

    void setShowOriginalSwitch(boolean isNeedShow);

    boolean isShowOriginalSwitch();
    //---------------player-------------------

    //get

    int getMaxVolume();

    int getVolume();

    long getCurrentPosition();

    long getDuration();

    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isBufferingPlaying();

    boolean isPaused();

    boolean isError();

    boolean isPlaying();

    boolean isCompleted();

    //set

    void restart();

    void setMute(boolean isMute);

    boolean isMute();

    //-----------策略-------------
    void onSwitch(boolean isImmedSwitch);

    void start();

    void start(long position);

    void pause();

    void seekTo(long time);

    void setVolume(int volume);

    //完成释放(回到最初的状态)
    void release();

    //释放播放器,不释放UI
    void releasePlayer();

    /**
     * Callers treat any non-zero value as looping.
     */
    int loop();
}
