/*
 * Voice provider built on an Agora RtcEngine taken from the application's shared worker thread.
 * The constructor registers the event handler and joins the room at once through changeRoom. Most
 * methods forward to the engine and turn a zero return code into true. The class keeps its own
 * mute flags, the recording status and path, and the native handle captured at join. quit stops
 * recording and mixing, leaves the channel, destroys the engine and then unregisters the handler.
 */
package com.obneno.app.lib_base.voice.agora;

import com.blankj.utilcode.util.SPUtils;
import com.obneno.app.lib_base.XiYaApplication;
import com.obneno.app.lib_base.voice.xjagora.AGEventHandler;
import com.obneno.app.lib_base.voice.xjagora.EngineConfig;
import com.obneno.app.lib_base.voice.xjagora.MyEngineEventHandler;
import com.obneno.app.lib_base.voice.xjagora.WorkerThread;

import io.agora.rtc.IAudioEffectManager;
import io.agora.rtc.RtcEngine;

public class AgoraVoiceProvider extends VoiceProvider {

    /**
     * Cached so muteAll can skip the engine call when the state is unchanged.
     */
    private boolean muteSpeaker;
    /**
     * Remembered so setClientRole can apply it again when the role becomes broadcaster.
     */
    private boolean muteMic;

    private boolean isRecording = false;
    private String audioRecordPath = null;

    /**
     * Captured in changeRoom and stays 0 until the first join.
     */
    private long nativeHandle;

    public AgoraVoiceProvider(String token, String secret, String userId, String roomId, AGEventHandler handle, int voiceSorce) {
        super(token, secret, userId, roomId, handle, voiceSorce);

        // Registered before changeRoom, so the handler is already in place when the join request
        // is issued.
        event().addEventHandler(handle);

        changeRoom(token, roomId);
    }


    @Override
    public void changeSuccess() {
    }

    @Override
    public void setHandler(AGEventHandler handler) {
        // Removes the handler stored so far before the new one is stored and added, so the old
        // handler stops receiving this engine's events.
        event().removeEventHandler(this.handler);
        super.setHandler(handler);
        event().addEventHandler(handler);
    }

    @Override
    public int getType() {
        return TYPE_AGORA;
    }

    // 调节播放音量
    @Override
    public void adjustPlaybackSignalVolume(int volume) {
        rtcEngine().adjustPlaybackSignalVolume(volume);
    }

    // 停止播放伴奏
    @Override
    public void stopAudioMixing() {
        rtcEngine().stopAudioMixing();
    }

    // 回复播放伴奏
    @Override
    public void resumeAudioMixing() {
        rtcEngine().resumeAudioMixing();
    }

    // 暂停播放伴奏
    @Override
    public void pauseAudioMixing() {
        rtcEngine().pauseAudioMixing();
    }

    // 类型 0：音效预设，类型 1：美声预设
    @Override
    public boolean setVoiceMode(VoiceMode voiceMode) {
        boolean ret = false;
        // Type 0 applies an audio effect preset and type 1 applies a voice beautifier preset. Any
        // other type leaves ret false and keeps the previous voiceMode.
        if (voiceMode.getType() == 0) {
            ret = rtcEngine().setAudioEffectPreset(voiceMode.getMode()) == 0;
            if (ret) {
                this.voiceMode = voiceMode;
            }
        } else if (voiceMode.getType() == 1) {
            ret = rtcEngine().setVoiceBeautifierPreset(voiceMode.getMode()) == 0;
        }

        if (ret) {
            this.voiceMode = voiceMode;
        }
        return ret;
    }

    // 获取伴奏当前播放位置
    // 开始播放伴奏文件后可以随时调用该方法，返回当前伴奏的播放位置，单位为毫秒。
    @Override
    public int getCurrentAudioMixingDuration() {
        return rtcEngine().getAudioMixingCurrentPosition();
    }

    // 获取伴奏时长
    // 调用 startAudioMixing 方法成功播放伴奏后，可随时调用本方法获取伴奏时长。
    @Override
    public int getAudioMixingDuration() {
        return rtcEngine().getAudioMixingDuration();
    }

    //录音
    // 开始音频文件录制，保存到 audioRecordPath，采样率：44100，音质：高。
    @Override
    public boolean startAudioRecord(String audioRecordPath) {
        // isRecording and the path change only when the engine returns 0, so a failed start leaves
        // both fields as they were.
        boolean ret = rtcEngine().startAudioRecording(audioRecordPath, 44100, 2) == 0;
        if (ret) {
            isRecording = true;
            this.audioRecordPath = audioRecordPath;
        }
        return ret;
    }

    @Override
    public boolean isAudioRecording() {
        return isRecording;
    }

    @Override
    public String getAudioRecordPath() {
        return audioRecordPath;
    }

    // 停止录音
    @Override
    public void stopAudioRecord() {
        // The flag is cleared before the engine call, whatever that call returns.
        isRecording = false;
        rtcEngine().stopAudioRecording();
    }

    // 启动耳返功能
    @Override
    public void setEarMonitingVolume(int volume) {
        // A positive volume turns in-ear monitoring on at that level. Zero or a negative value
        // turns it off and resets the volume to 0.
        if (volume > 0) {
            rtcEngine().enableInEarMonitoring(true);
            rtcEngine().setInEarMonitoringVolume(volume);
        } else {
            rtcEngine().enableInEarMonitoring(false);
            rtcEngine().setInEarMonitoringVolume(0);
        }
    }

    @Override
    public void setParameters(final String str) {
        rtcEngine().setParameters(str);
    }

    @Override
    public void setClientRole(final int role) {
        rtcEngine().setClientRole(role);
        // 1：主播角色，恢复之前的静音状态
        if (1 == role) {
            muteSelf(muteMic);
        }
    }


    @Override
    public void changeRoom(String token, String roomId) {
        // Clears the recording flag without calling the engine to stop recording.
        isRecording = false;
        RtcEngine rtcEngine = rtcEngine();
        // 互动语音使用本地保存的音频配置
        if (VOICE_INTERACTIVE == voiceSorce) {
            // When nothing is saved, the profile falls back to 0x5 and the scenario to 3. Other
            // sources always use profile 0 and scenario 1.
            int musicProfile = SPUtils.getInstance().getInt("agora_audio_profile", 0x5);
            int mode = SPUtils.getInstance().getInt("agora_scenario", 3);
            rtcEngine.setAudioProfile(musicProfile, mode);
        } else {
            rtcEngine.setAudioProfile(0, 1);
        }

        // 设置播放音频帧参数
        rtcEngine.setPlaybackAudioFrameParameters(48000, 2, 0, 960);

        // Read on every room change, so getNativeHandle reflects the engine in use at the latest
        // join.
        nativeHandle = rtcEngine.getNativeHandle();

        // userId must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException before the join. The manager builds it with String.valueOf(int),
        // so that path always parses.
        int uid = Integer.parseInt(userId);

        worker().joinChannel(token, roomId, uid);
    }

    @Override
    public void muteAll(boolean muted) {
        // The field starts false, so calling muteAll(false) first does nothing.
        if (muteSpeaker != muted) {
            muteSpeaker = muted;
            rtcEngine().muteAllRemoteAudioStreams(muted);
        }
    }

    @Override
    public void muteSelf(boolean muted) {
        // 保存静音状态，切换为主播时恢复
        this.muteMic = muted;
        rtcEngine().muteLocalAudioStream(muted);
    }

    @Override
    public void leaveRoom(boolean force) {
        // Recording is stopped before leaving. The channel left is the one held in the engine
        // config, not the roomId field.
        if (isRecording) {
            stopAudioRecord();
        }
        worker().leaveChannel(config().mChannel);
    }

    @Override
    public void quit() {
        // Steps run in this order: stop recording, stop mixing, leave, destroy the engine, then
        // detach the handler. The handler is removed through event(), after destroyEngine has
        // already run on the worker thread.
        if (isRecording) {
            stopAudioRecord();
        }
        rtcEngine().stopAudioMixing();
        leaveRoom(false);
        destroyEngine();
        if (handler != null) {
            event().removeEventHandler(handler);
        }
    }

    public void destroyEngine() {
        // Same lazy start as rtcEngine(): if no worker thread exists, one is created and the code
        // waits 21 ms before asking it to destroy the engine.
        if (XiYaApplication.getInstance().getWorkerThread() == null) {
            XiYaApplication.getInstance().initWorkerThread();
            try {
                Thread.sleep(21L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        XiYaApplication.getInstance().getWorkerThread().destroyEngineer();
    }

    /**
     * Unlike rtcEngine(), these three helpers do not create the worker thread. They throw
     * NullPointerException if getWorkerThread() returns null.
     */
    protected MyEngineEventHandler event() {
        return XiYaApplication.getInstance().getWorkerThread().eventHandler();
    }

    protected final WorkerThread worker() {
        return XiYaApplication.getInstance().getWorkerThread();
    }

    protected final EngineConfig config() {
        return XiYaApplication.getInstance().getWorkerThread().getEngineConfig();
    }

    public RtcEngine rtcEngine() {
        if (XiYaApplication.getInstance().getWorkerThread() == null) {
            XiYaApplication.getInstance().initWorkerThread();
            try {
                Thread.sleep(21L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        // Every engine-forwarding method in this class passes through here, so each call first
        // runs ensureRtcEngineReadyLock on the worker thread.
        XiYaApplication.getInstance().getWorkerThread().ensureRtcEngineReadyLock();
        return XiYaApplication.getInstance().getWorkerThread().getRtcEngine();
    }

    @Override
    public boolean isMuteSpeaker() {
        return muteSpeaker;
    }

    @Override
    public boolean isMuteMic() {
        return muteMic;
    }

    @Override
    public boolean playAudio(int soundId, String filePath) {
        IAudioEffectManager audioEffectManager = rtcEngine().getAudioEffectManager();
        // Plays once (loop count 0) with gain 100, and publishing is fixed to false, so remote
        // users never hear it.
        boolean ret = audioEffectManager.playEffect(
                soundId,
                filePath,
                0,
                1.0,
                1.0,
                100.0,
                false
        ) == 0;
        return ret;
    }

    @Override
    public boolean startAudioMixing(String filePath, boolean loopback, int replace) {
        // The fixed false fills the engine's third parameter, and the caller's int replace goes in
        // as the fourth.
        boolean ret = rtcEngine().startAudioMixing(filePath, loopback, false, replace) == 0;
        return ret;
    }

    @Override
    public boolean setAudioMixingPos(int pos) {
        boolean ret = rtcEngine().setAudioMixingPosition(pos) == 0;
        return ret;
    }

    @Override
    public boolean playEffect(int soundId, String filePath, boolean loop, boolean sendRemote) {
        // loop maps to -1, which repeats without end, and no loop maps to 0, which plays once.
        // Whether remote users hear the effect follows sendRemote.
        boolean ret = rtcEngine().getAudioEffectManager().playEffect(
                soundId,
                filePath,
                loop ? -1 : 0,
                1.0,
                1.0,
                100.0,
                sendRemote
        ) == 0;
        return ret;

    }

    @Override
    public boolean setEffectVolume(int volume) {
        return rtcEngine().getAudioEffectManager().setEffectsVolume(volume) == 0;
    }

    @Override
    public boolean setEffectVolume(int soundId, int volume) {
        return rtcEngine().getAudioEffectManager().setVolumeOfEffect(soundId, volume) == 0;
    }

    @Override
    public boolean stopEffect(int soundId) {
        return rtcEngine().getAudioEffectManager().stopEffect(soundId) == 0;
    }

    @Override
    public boolean stopAllEffect() {
        return rtcEngine().getAudioEffectManager().stopAllEffects() == 0;
    }

    @Override
    public void setAudioMixingVolume(int volume) {
        rtcEngine().adjustAudioMixingVolume(volume);
    }

    @Override
    public void setRecordVolume(int volume) {
        rtcEngine().adjustRecordingSignalVolume(volume);
    }

    @Override
    public long getNativeHandle() {
        // Value captured at the latest changeRoom, or 0 if none ran.
        return nativeHandle;
    }
}
