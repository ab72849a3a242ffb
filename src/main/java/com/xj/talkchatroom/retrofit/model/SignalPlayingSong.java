/*
 * Pairs a playing flag with the song record in bgm.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalPlayingSong {

    /**
     * Defaults to false, independent of whether bgm is set.
     */
    private boolean is_playing;

    private LivingSongItemResponse bgm;
    public boolean isIs_playing() {
        return is_playing;
    }

    public void setIs_playing(boolean is_playing) {
        this.is_playing = is_playing;
    }

    public LivingSongItemResponse getBgm() {
        return bgm;
    }

    public void setBgm(LivingSongItemResponse bgm) {
        this.bgm = bgm;
    }
}
