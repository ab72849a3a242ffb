/*
 * Holds a login flag, three mute flags (mic, bgm and speaker) and a uid. Each value goes through a
 * getter and setter pair, with the boolean getters named by prefixing "is" to the field name.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalPCAssistant {

    /**
     * is_login : false
     * mute_mic : false
     * mute_bgm : false
     * mute_speaker : false
     * uid : 0
     */

    private boolean is_login;
    /**
     * Each boolean starts false, so an object that was never set reports logged out and nothing
     * muted.
     */
    private boolean mute_mic;
    private boolean mute_bgm;
    private boolean mute_speaker;
    /**
     * Held as a String, although the notes above list it as 0.
     */
    private String uid;

    public boolean isIs_login() {
        return is_login;
    }

    public void setIs_login(boolean is_login) {
        this.is_login = is_login;
    }

    public boolean isMute_mic() {
        return mute_mic;
    }

    public void setMute_mic(boolean mute_mic) {
        this.mute_mic = mute_mic;
    }

    public boolean isMute_bgm() {
        return mute_bgm;
    }

    public void setMute_bgm(boolean mute_bgm) {
        this.mute_bgm = mute_bgm;
    }

    public boolean isMute_speaker() {
        return mute_speaker;
    }

    public void setMute_speaker(boolean mute_speaker) {
        this.mute_speaker = mute_speaker;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
