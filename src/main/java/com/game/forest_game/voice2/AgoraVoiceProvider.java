/*
 * Implements the voice provider on an Agora RtcEngine reached through a worker thread that
 * AppManager holds. Calls on the RtcEngine itself go through rtcEngine(), which starts the worker
 * if it is absent and calls ensureRtcEngineReadyLock before handing the engine out. changeRoom
 * sets engine parameters and the audio profile, then joins the channel. The base class's muteMic
 * and muteSpeaker cache the mute state, so a repeated call with the same value skips the engine.
 * destroy stops recording and mixing, leaves the channel, destroys the engine and detaches the
 * room handler, then reports completion.
 */
package com.game.forest_game.voice2;

import com.blankj.utilcode.util.SPUtils;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.AppManager;
import com.game.forest_game.voice.AgoraEngineHolder;
import com.game.forest_game.voice.ChannelInfo;
import com.game.forest_game.voice.VoiceEngineManager;
import com.game.forest_game.voice.VoiceEventListener;
import com.voice.room.provider.callback.ChangeCallback;
import com.obneno.app.lib_base.utils.LogUtil;
import com.alrorix.model.gaming.HQAudioBean;

import io.agora.rtc.RtcEngine;

public class AgoraVoiceProvider extends VoiceProvider2 {
    private String audioRecordPath = null;
    /**
     * Cleared by stopAudioRecord and changeRoom. leaveRoom and destroy stop recording only while
     * it is true.
     */
    private boolean isRecording = false;

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public int getType() {
        // Type 0 is the value VoiceManager.joinRoom matches to build this provider, and switchRoom
        // compares it with the requested appType.
        return 0;
    }

    /**
     * The base constructor calls initEngine before this class's field initializers run, so
     * initEngine must not rely on audioRecordPath or isRecording.
     */
    public AgoraVoiceProvider(String appId, String appSign, String userId, VoiceEventListener config, int voiceSorce, boolean enabled) {
        super(appId, appSign, userId, config, voiceSorce, enabled);
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void initEngine() {
        // Registers roomConfig on the worker's voice engine manager; destroy removes the same
        // handler.
        AppManager.getInstance().startWorker(this.appId);
        getChannelManager().addEventHandler(this.roomConfig);
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void stopAudioRecord() {
        this.isRecording = false;
        rtcEngine().stopAudioRecording();
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void setEarMonitingVolume(int volume) {
        // Any positive volume turns in-ear monitoring on at that level; zero or less turns it off
        // at level 0. For example, 50 enables it at 50, and -3 disables it.
        if (volume > 0) {
            rtcEngine().enableInEarMonitoring(true);
            rtcEngine().setInEarMonitoringVolume(volume);
            return;
        }
        rtcEngine().enableInEarMonitoring(false);
        rtcEngine().setInEarMonitoringVolume(0);
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void setClientRole(int role) {
        rtcEngine().setClientRole(role);
        // Role 1 reapplies the cached mic mute through setLocalMute, skipping muteSelf's equality
        // check, so a muted user stays muted after the role change.
        if (role == 1) {
            setLocalMute(this.muteMic);
        }
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void changeRoom(String newChannelName, String accountName) {
        this.isRecording = false;
        RtcEngine engine = rtcEngine();
        engine.setParameters("{\"che.audio.morph.earsback\":true}");
        engine.setParameters("{\"che.audio.enable.builtin.aec\":true}");
        engine.setParameters("{\"che.audio.force.bluetooth.a2dp\":0}");
        // For any voiceSorce other than 1 the profile is fixed at 0 with scenario 1. For 1 the
        // values come from the room's HQ config or from stored preferences.
        if (this.voiceSorce != 1) {
            engine.setAudioProfile(0, 1);
        } else {
            HQAudioBean listener = this.roomConfig.getHqAudio();
            int profile = 0;
            int high = 1;
            // Fall back to the stored profile when no high-quality config is available
            if (!this.roomConfig.useHqAudio() || listener == null) {
                // The defaults 0 and 1 are used when the keys were never stored, which matches the
                // values of the non-1 branch.
                profile = SPUtils.getInstance().getInt("agora_audio_profile", 0);
                high = SPUtils.getInstance().getInt("agora_scenario", 1);
            } else {
                profile = listener.getAudio_profile();
                high = listener.getAudio_scenario();
            }
            engine.setAudioProfile(profile, high);
        }
        // The user id is parsed to an int, so "10023" gives 10023; a non-numeric id throws
        // NumberFormatException after the engine settings have already been applied.
        getEngineHolder().joinChannel(newChannelName, accountName, Integer.parseInt(this.userId));
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void changeSuccess() {
        LogUtil.e("changeSuccess agora");
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void muteAll(boolean muteAll) {
        // The engine is called only when the requested state differs from the cached muteSpeaker.
        if (this.muteSpeaker != muteAll) {
            this.muteSpeaker = muteAll;
            rtcEngine().muteAllRemoteAudioStreams(muteAll);
        }
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void muteSelf(boolean muteMic2) {
        LogUtils.d("游戏区麦克风", "muteself" + muteMic2 + "muteMic" + this.muteMic);
        if (this.muteMic != muteMic2) {
            setLocalMute(muteMic2);
        }
    }

    /**
     * Updates the cached flag and the engine together. This is the only place in the class that
     * writes muteMic.
     */
    private void setLocalMute(boolean mute) {
        this.muteMic = mute;
        LogUtils.d("游戏区麦克风", "真正的禁音" + this.muteMic);
        rtcEngine().muteLocalAudioStream(mute);
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void leaveRoom(boolean sync) {
        // Reads the channel name from the worker's ChannelInfo, so the worker must already be
        // running here.
        if (this.isRecording) {
            stopAudioRecord();
        }
        getEngineHolder().leaveChannel(getChannelInfo().mChannel);
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void destroy(ChangeCallback callBack) {
        // Teardown order is recording, mixing, channel, engine, then handler. callBack runs
        // synchronously at the end, so VoiceManager.switchRoom's follow-up join finishes before
        // destroy returns. VoiceManager.destroyVoiceProvider passes null.
        if (this.isRecording) {
            stopAudioRecord();
        }
        rtcEngine().stopAudioMixing();
        leaveRoom(false);
        destroyEngine();
        if (this.roomConfig != null) {
            getChannelManager().removeEventHandler(this.roomConfig);
        }
        if (callBack != null) {
            callBack.onComplete();
        }
    }

    /**
     * Precondition for these three accessors: the worker must already exist, because unlike
     * rtcEngine they do not start it.
     */
    protected VoiceEngineManager getChannelManager() {
        return AppManager.getInstance().getReadyThread().getVoiceEngineManager();
    }

    protected final AgoraEngineHolder getEngineHolder() {
        return AppManager.getInstance().getReadyThread();
    }

    protected final ChannelInfo getChannelInfo() {
        return AppManager.getInstance().getReadyThread().getChannelInfo();
    }

    public void destroyEngine() {
        // Starts the worker and sleeps 21 ms if none is ready, so that destroyEngineer has a
        // holder to run on.
        if (AppManager.getInstance().getReadyThread() == null) {
            AppManager.getInstance().startWorker(this.appId);
            try {
                Thread.sleep(21);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        AppManager.getInstance().getReadyThread().destroyEngineer();
    }

    public RtcEngine rtcEngine() {
        // Start the worker if it is missing and give it a moment to come up
        if (AppManager.getInstance().getReadyThread() == null) {
            AppManager.getInstance().startWorker(this.appId);
            try {
                Thread.sleep(21);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        AgoraEngineHolder agoraEngineHolder = AppManager.getInstance().getReadyThread();
        agoraEngineHolder.ensureRtcEngineReadyLock();
        return agoraEngineHolder.getRtcEngine();
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public boolean isMuteMic() {
        return this.muteMic;
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void setMusicPlayoutVolume(int volume) {
        rtcEngine().adjustAudioMixingPlayoutVolume(volume);
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void setAudioMixingVolume(int volume) {
        rtcEngine().adjustAudioMixingVolume(volume);
    }

    @Override // com.game.forest_game.voice2.VoiceProvider2
    public void setRecordVolume(int volume) {
        // VoiceManager passes 0 here to silence the mic by volume while the local stream stays
        // unmuted.
        rtcEngine().adjustRecordingSignalVolume(volume);
    }
}
