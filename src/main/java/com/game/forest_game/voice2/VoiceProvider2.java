/*
 * Abstract base for the voice backends that VoiceManager drives. It holds the app id, sign, user
 * id and room event listener, plus the mic and speaker mute flags that subclasses compare against
 * before calling their engine. The constructor stores its arguments and then calls initEngine, so
 * a subclass's initEngine runs before that subclass's own field initializers and constructor body
 * and can rely only on these base fields.
 */
package com.game.forest_game.voice2;

import com.voice.room.provider.callback.ChangeCallback;
import com.game.forest_game.voice.VoiceEventListener;

public abstract class VoiceProvider2 {
    protected String appId;
    protected String appSign;
    /**
     * A default that VoiceManager.joinRoom overwrites after construction.
     */
    public int maxVolume = 400;
    protected boolean muteMic;
    protected boolean muteSpeaker;
    protected VoiceEventListener roomConfig;
    protected boolean enabled;
    protected String userId;
    protected int voiceSorce;

    public abstract void changeRoom(String newChannelName, String accountName);

    public abstract void changeSuccess();

    public abstract void destroy(ChangeCallback callBack);

    public abstract int getType();

    public abstract void initEngine();

    public abstract boolean isMuteMic();

    public abstract void leaveRoom(boolean sync);

    public abstract void muteAll(boolean muteAll);

    public abstract void muteSelf(boolean muteMic);

    public abstract void setAudioMixingVolume(int volume);

    public abstract void setClientRole(int role);

    public abstract void setEarMonitingVolume(int volume);

    public abstract void setMusicPlayoutVolume(int volume);

    public abstract void setRecordVolume(int volume);

    public int getVoiceSorce() {
        return this.voiceSorce;
    }

    /**
     * Does nothing by default; AgoraVoiceProvider overrides it to stop engine recording.
     */
    public void stopAudioRecord() {
    }

    public VoiceProvider2(String appId2, String appSign2, String userId2, VoiceEventListener config, int voiceSorce2, boolean enabled2) {
        this.appId = appId2;
        this.appSign = appSign2;
        this.userId = userId2;
        this.roomConfig = config;
        this.voiceSorce = voiceSorce2;
        this.enabled = enabled2;
        initEngine();
    }
}
