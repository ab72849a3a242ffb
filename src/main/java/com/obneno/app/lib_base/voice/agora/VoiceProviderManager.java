/*
 * Keeps one app-wide voice engine provider and forwards microphone, volume, background-music,
 * sound-effect and role calls to it, doing nothing or returning a neutral value when no provider
 * exists. changeVoiceProvider creates the provider and pushes the stored volumes into it, and
 * destroyVoiceProvider quits it. The volume fields act as the source of truth: setters save them
 * to SharedPreferences through SPUtils, and new providers read them back. isVolumeMuteMode is
 * shared by muteSelf, setRecordVolume and isMuteSelf, and lets the mic be silenced by setting the
 * record volume to 0 while keeping the user's chosen level. Mixing playback state comes in through
 * updateAudioMixingState and leaves as a BgmSongStateEvent.
 */
package com.obneno.app.lib_base.voice.agora;

import com.blankj.utilcode.util.SPUtils;
import com.obneno.app.lib_base.voice.xjagora.AGEventHandler;
import com.evroro.basedata.utils.EventBusUtils;

public class VoiceProviderManager {

    /**
     * Changed only by setClientRole, and only while a provider exists; otherwise it keeps its old
     * value, which starts at 0.
     */
    int currentRole;
    /**
     * 使用该manager管理的VoiceProvider对象 ，其中包括声网和融云以及其他的语音引擎，
     * 如果后面有新的语音引擎加进来实现VoiceProvider接口就可以
     * 然后通过update参数来切换
     */
    private VoiceProvider voiceProvider;

    /**
     * Lazily created in getInstance and never cleared; destroyVoiceProvider drops only the
     * provider, not the manager.
     */
    private static VoiceProviderManager manager;
    /**
     * While true, setRecordVolume saves the level but does not push it to the engine, and
     * isMuteSelf reports muted. Each new provider and changeRoom reset it to false.
     */
    private boolean isVolumeMuteMode = false;

    /**
     * 耳返音量
     */
    private int earMonirotingVolume;
    /**
     * Starting levels used until a co-mic session loads saved values. Show mode keeps whatever
     * these fields hold, for example 50 and 150 after destroyVoiceProvider.
     */
    private int audioMixingVolume = 25;
    private int audioRecordVolume = 100;

    public static VoiceProviderManager getInstance() {
        if (manager == null) {
            synchronized (VoiceProviderManager.class){
                if (manager == null){
                    manager = new VoiceProviderManager();
                }
            }
        }
        return manager;
    }

    private VoiceProviderManager() {
    }

    /**
     * @param update  table of update vceprovider type
     * @param appid,  声网是appid，融云适用于temptoken
     * @param roomid, room name
     * @param token   token值，声音不适用。声网和融云适用。new等第一次初始化的适合
     * @param watcher 观察者模式，声网的状态回调
     * @param mode    模式秀场(0)和连麦模式(1)
     */
    public void changeVoiceProvider(int update, String appid, String roomid, String token, int uid, AGEventHandler watcher, int mode) {
        // A provider of the same type is kept as it is, so appid, token, room, uid and mode are
        // ignored and nothing is set up again.
        if (voiceProvider != null && voiceProvider.getType() != update) {
            voiceProvider.quit();
            voiceProvider = null;
        }
        if (voiceProvider == null) {
            isVolumeMuteMode = false;
            //秀场模式
            if (mode == 0) {
                // Show mode turns ear monitoring off without saving it, so the saved co-mic value
                // survives.
                earMonirotingVolume = 0;
            }
            //连麦模式
            else {
                earMonirotingVolume = SPUtils.getInstance().getInt("ear_monitor_volume", 0);
                this.audioMixingVolume = SPUtils.getInstance().getInt("new_music_volume", 25);
                this.audioRecordVolume = SPUtils.getInstance().getInt("new_record_volume", 150);
                // A saved record volume outside the range 11..300 falls back to 150, for example a
                // stored 5 becomes 150. It is saved again here, but there is no provider yet, so
                // only the field and the preference change.
                if (this.audioRecordVolume <= 10 || this.audioRecordVolume > 300) {
                    this.audioRecordVolume = 150;
                    setRecordVolume(this.audioRecordVolume);
                }
            }
            // 0: 声网
            if (update == 0) {
                voiceProvider = new AgoraVoiceProvider(appid, token, String.valueOf(uid), roomid,
                        watcher, mode);
            }
            // The new engine receives the manager's stored levels right away, so it matches the
            // last settings the user saved.
            voiceProvider.setRecordVolume(this.audioRecordVolume);
            voiceProvider.setAudioMixingVolume(this.audioMixingVolume);
            voiceProvider.setEarMonitingVolume(this.earMonirotingVolume);
            //设置声音库的音量的大小
            voiceProvider.adjustPlaybackSignalVolume(100);
            // Assigned directly, so no BgmSongStateEvent is posted and isAudioMixPlaying reads
            // false until the engine reports 710 again.
            audioMixingState = 0;
        }
    }

    public void playAudio(int is_mic, String fileUrl) {
        if (voiceProvider != null)
            voiceProvider.playAudio(is_mic, fileUrl);
    }

    public boolean getVolumeMode() {
        return this.isVolumeMuteMode;
    }

    /**
     * 上麦下麦的时候。需要调用
     *
     * @param isMute false(正常模式),true(静音模式)
     */
    public void muteSelf(boolean isMute, boolean isDefautMute) {
        VoiceProvider provider = getVoiceProvider();
        if (provider != null) {
            //默认麦克风静音和会议胜率模式静音
            if (isDefautMute) {
                this.isVolumeMuteMode = isMute;
                if (isMute) {
                    provider.setRecordVolume(0);
                } else {
                    setRecordVolume(audioRecordVolume);
                    provider.muteSelf(false);
                }
            } else {
                //恢复成多人情景模式和正常模式
                this.isVolumeMuteMode = false;
                provider.muteSelf(isMute);
                provider.setRecordVolume(audioRecordVolume);
            }
        }
    }

    /**
     * 是否静音
     * @return
     */
    public boolean isMuteSelf(){
        if (isVolumeMuteMode) return true;
        VoiceProvider provider = getVoiceProvider();
        if (provider != null) {
                return provider.isMuteMic();
        }
        return false;
    }


    public VoiceProvider getVoiceProvider() {
        return voiceProvider;
    }

    public void changeRoom(String roomName, String token) {
        this.isVolumeMuteMode = false;
        if (getInstance().validVoiceProvider()) {
            getInstance().getVoiceProvider().changeRoom(token, roomName);
        }
    }

    /**
     * Defaults to no loopback and a single play cycle.
     */
    public void startAudioMixing(String url) {
        startAudioMixing(url, false, 1);
    }

    public int getEarMonitingVolume() {
        return this.earMonirotingVolume;
    }

    /**
     * Saved even when no provider exists, so the next co-mic provider picks up this value.
     */
    public void setEarMonirotingVolume(int value) {
        this.earMonirotingVolume = value;
        SPUtils.getInstance().put("ear_monitor_volume", this.earMonirotingVolume);
        if (validVoiceProvider()) {
            getVoiceProvider().setEarMonitingVolume(this.earMonirotingVolume);
        }
    }

    public void adjustPlaybackSignalVolume(int value) {
        if (validVoiceProvider()) {
            getVoiceProvider().adjustPlaybackSignalVolume(value);
        }
    }

    public void setParameters(String key) {
        if (validVoiceProvider()) {
            getVoiceProvider().setParameters(key);
        }
    }

    /**
     * 设置直播的时候调用，非推流是用户调用
     */
    public void setClientRole(int role) {
        if (validVoiceProvider()) {
            currentRole = role;
            getVoiceProvider().setClientRole(role);
        }
    }

    public int getClientRole() {
        return currentRole;
    }

    /**
     * The stored mixing volume is applied again after each start, so every track plays at the
     * saved level, and this also saves it again.
     */
    public boolean startAudioMixing(String filePath, boolean loopback, int cycle) {
        VoiceProvider voiceProvider = getVoiceProvider();
        if (voiceProvider != null) {
            boolean isSuccess = voiceProvider.startAudioMixing(filePath, loopback, cycle);
            setAudioMixingVolume(audioMixingVolume);
            return isSuccess;
        }
        return false;
    }

    public void resumeAudioMixing() {
        if (validVoiceProvider()) {
            getVoiceProvider().resumeAudioMixing();
        }
    }

    public void pauseAudioMixing() {
        if (validVoiceProvider()) {
            getVoiceProvider().pauseAudioMixing();
        }
    }

    /**
     * Returns 0 unless the last reported state is 710, even when a provider exists.
     */
    public int getCurrentAudioMixingDuration() {
        if (getVoiceProvider() != null && isAudioMixPlaying()) {
            return getVoiceProvider().getCurrentAudioMixingDuration();
        }
        return 0;
    }

    public int getAudioMixingDuration() {
        if (getVoiceProvider() != null && isAudioMixPlaying()) {
            return getVoiceProvider().getAudioMixingDuration();
        }
        return 0;
    }

    public void stopAudioMixing() {
        VoiceProvider voiceProvider = getVoiceProvider();
        if (voiceProvider != null) {
            voiceProvider.stopAudioMixing();
        }
    }

    /**
     * The last state given to updateAudioMixingState; set to 0 whenever a provider is created.
     */
    private int audioMixingState;

    /**
     * Posts an event only when the state actually changes, so repeated reports of the same state
     * do not produce duplicate events.
     */
    public void updateAudioMixingState(int audioMixingState) {
        if (this.audioMixingState != audioMixingState) {
            this.audioMixingState = audioMixingState;
            EventBusUtils.post(new BgmSongStateEvent(audioMixingState));
        }
    }

    // 710: 正在播放
    public boolean isAudioMixPlaying() {
        return audioMixingState == 710;
    }

    public int getAudioMixingVolume() {
        return audioMixingVolume;
    }

    public int getAudioRecordVolume() {
        return audioRecordVolume;
    }

    /**
     * Stored and saved even without a provider.
     */
    public void setAudioMixingVolume(int volume) {
        this.audioMixingVolume = volume;
        //记录一下 调整了背景音乐的音量
        SPUtils.getInstance().put("new_music_volume", volume);
        VoiceProvider voiceProvider = getInstance().getVoiceProvider();
        if (voiceProvider != null) {
            voiceProvider.setAudioMixingVolume(volume);
        }
    }

    public boolean setAudioMixingPos(int pos) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().setAudioMixingPos(pos);
        }
        return false;
    }

    public boolean isAudioRecording() {
        if (voiceProvider != null) {
            return voiceProvider.isAudioRecording();
        }
        return false;
    }

    public String getAudioRecordPath() {
        if (voiceProvider != null) {
            return voiceProvider.getAudioRecordPath();
        }
        return null;
    }

    /**
     * Leaves the mic open, since isCloseMic is false.
     */
    public boolean playEffect(int soundId, String file, boolean loop) {
        return playEffect(soundId, file, loop, false);
    }

    public boolean playEffect(int soundId, String file, boolean loop, boolean isCloseMic) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().playEffect(soundId, file, loop, isCloseMic);
        }
        return false;
    }

    public boolean setEffectVolume(int volue) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().setEffectVolume(volue);
        }
        return false;
    }

    public boolean setVoiceMode(VoiceMode mode){
        if (voiceProvider != null){
            return  voiceProvider.setVoiceMode(mode);
        }
        return false;
    }

    public VoiceMode getVoiceMode(){
        if (voiceProvider != null){
            return voiceProvider.getVoiceMode();
        }
        return null;
    }

    public boolean setEffectVolume(int soundId, int volue) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().setEffectVolume(soundId, volue);
        }
        return false;
    }

    public boolean stopEffect(int soundId) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().stopEffect(soundId);
        }
        return false;
    }

    public boolean stopAllEffect() {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().stopAllEffect();
        }
        return false;
    }

    /**
     * The field and the preference always update. The engine gets the level only when a provider
     * exists and volume-mute mode is off, so slider changes made while muted take effect on
     * unmute.
     */
    public void setRecordVolume(int volume) {
        this.audioRecordVolume = volume;
        //记录一下 调整了人声的音量
        SPUtils.getInstance().put("new_record_volume", volume);
        if (validVoiceProvider()) {
            if (!isVolumeMuteMode) {
                getInstance().getVoiceProvider().setRecordVolume(volume);
            }
        }
    }

    /**
     * Resets the volume fields to 150 and 50 without saving them. Ear volume, role and mute flag
     * are left unchanged.
     */
    public void destroyVoiceProvider() {
        if (voiceProvider != null) {
            voiceProvider.quit();
            voiceProvider = null;
        }

        this.audioRecordVolume = 150;
        this.audioMixingVolume = 50;
    }

    public boolean validVoiceProvider() {
        return voiceProvider != null;
    }

    /**
     * 0 when there is no provider.
     */
    public long getNativeHandle(){
        if (voiceProvider != null) {
            return voiceProvider.getNativeHandle();
        }
        return 0;
    }
}
