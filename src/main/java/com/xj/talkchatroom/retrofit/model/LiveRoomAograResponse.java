/*
 * Holds a room's provider, channel_name, token, uid and rtm_token, plus two int bitrates. The two
 * bitrate getters do not return the stored ints. Each formats its value into a one-entry
 * JSON-style string, so callers receive text rather than a number.
 */
package com.xj.talkchatroom.retrofit.model;

public class LiveRoomAograResponse {

    private String provider;
    private String channel_name;
    private String token;
    private int uid;
    private String rtm_token;
    private int voice_bitrate;
    private int bgm_bitrate;

    /**
     * Builds the text by concatenation. For example, bgm_bitrate 64 yields
     * {"che.audio.codec.bitrate" : 64}. The setter still takes an int, so get and set use
     * different types; getVoice_bitrate works the same way.
     */
    public String getBgm_bitrate() {
        return "{\"che.audio.codec.bitrate\" : "+bgm_bitrate+"}";
    }

    public void setBgm_bitrate(int bgm_bitrate) {
        this.bgm_bitrate = bgm_bitrate;
    }

    public String getVoice_bitrate() {
        return "{\"che.audio.codec.bitrate\" : "+voice_bitrate+"}";
    }

    public void setVoice_bitrate(int voice_bitrate) {
        this.voice_bitrate = voice_bitrate;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRtm_token() {
        return rtm_token;
    }

    public void setRtm_token(String rtm_token) {
        this.rtm_token = rtm_token;
    }
}
