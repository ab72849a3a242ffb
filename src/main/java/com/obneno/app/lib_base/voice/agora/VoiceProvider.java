/*
 * Abstract base for a voice engine backend. It stores the room, user, credentials, event handler
 * and source type given at construction, and declares the engine operations the manager forwards.
 * Voice mode and recording have default bodies that return false or null or do nothing, so a
 * subclass overrides only what it supports.
 */
package com.obneno.app.lib_base.voice.agora;

import com.obneno.app.lib_base.voice.xjagora.AGEventHandler;

public abstract class VoiceProvider {
    /**
     * TYPE_AGORA and VOICE_GAME share the value 0 but belong to different fields: getType()
     * returns the first, while voiceSorce holds the second.
     */
    public static final int TYPE_AGORA = 0;

    public static final int VOICE_GAME = 0;
    public static final int VOICE_INTERACTIVE = 1;
    /**
     * Set once at construction. changeRoom implementations receive the new channel as an argument
     * instead of updating this field.
     */
    protected final String roomId;
    protected String userId;
    protected String token;
    protected String secret;
    protected AGEventHandler handler;
    /**
     * Stays null until a subclass stores a mode after a successful setVoiceMode.
     */
    protected VoiceMode voiceMode;

    protected int voiceSorce;

    public VoiceProvider(String token, String secret, String userId, String roomId, AGEventHandler handler, int voiceSorce) {
        this.userId = userId;
        this.token = token;
        this.secret = secret;
        this.handler = handler;
        this.roomId = roomId;
        //房间类型
        this.voiceSorce = voiceSorce;
    }

    public VoiceMode getVoiceMode() {
        return voiceMode;
    }

    public void setHandler(AGEventHandler handler) {
        this.handler = handler;
    }

    // 切换频道成功
    public abstract void changeSuccess();

    // 调节播放音量
    public abstract void adjustPlaybackSignalVolume(int volume);

    // 停止播放伴奏
    public abstract void stopAudioMixing();

    // 回复播放伴奏
    public abstract void resumeAudioMixing();

    // 暂停播放伴奏
    public abstract void pauseAudioMixing();

    // 声音模式设置
    public boolean setVoiceMode(VoiceMode voiceMode) {
        // The base version does nothing and reports failure, leaving voiceMode unchanged.
        return false;
    }

    // 获取伴奏当前播放位置
    public abstract int getCurrentAudioMixingDuration();

    // 获取伴奏时长
    public abstract int getAudioMixingDuration();

    //开始录音
    public boolean startAudioRecord(String path) {
        return false;
    }

    //是否在录音
    public boolean isAudioRecording() {
        return false;
    }

    public String getAudioRecordPath() {
        return null;
    }

    //结束录音
    public void stopAudioRecord() {
    }

    // 启动耳返功能
    public abstract void setEarMonitingVolume(int volumne);

    public abstract void setParameters(final String str);

    public abstract void setClientRole(final int role);

    public abstract void changeRoom(String token, String channel);

    public abstract void muteAll(boolean muted);

    public abstract void muteSelf(boolean muted);

    /**
     * The Agora implementation ignores this flag.
     */
    public abstract void leaveRoom(boolean result);

    public abstract void quit();

    public abstract int getType();

    public abstract boolean isMuteSpeaker();

    public abstract boolean isMuteMic();

    // 播放音频
    public abstract boolean playAudio(int id, String audioPath);

    // 播放伴奏
    public abstract boolean startAudioMixing(String bgmUrl, boolean loopback, int replace);

    //一秒等于1000
    public abstract boolean setAudioMixingPos(int pos);

    // 播放音效
    public abstract boolean playEffect(int soundId, String filePath, boolean loop, boolean publish);


    public abstract boolean setEffectVolume(int volume);

    public abstract boolean setEffectVolume(int soundId, int volume);

    // 停止播放
    public abstract boolean stopEffect(int soundId);

    public abstract boolean stopAllEffect();

    // 设置混音音量
    public abstract void setAudioMixingVolume(int volume);

    // 设置录音音量
    public abstract void setRecordVolume(int volume);

    /**
     * The Agora implementation returns the handle captured at its latest room join, or 0 before
     * any join.
     */
    public abstract long getNativeHandle();
}
