/*
 * Process-wide singleton that owns at most one VoiceProvider and keeps the user's volume settings,
 * the mute mode and the background-music state around it. changeVoiceProvider creates the
 * provider, loads saved volumes from SPUtils and applies them to it. Other methods forward to the
 * provider when one exists and return false, 0 or null otherwise. Volume setters write to SPUtils
 * as well as memory. Mixing state comes in through updateAudioMixingState, which posts
 * BgmSongStateEvent on each change and gates the two duration getters.
 */
package com.obneno.app.lib_base.voice.agora;

import com.blankj.utilcode.util.SPUtils;
import com.obneno.app.lib_base.voice.xjagora.AGEventHandler;
import com.evroro.basedata.utils.EventBusUtils;

public class MatchVoiceProviderManager {

    private static MatchVoiceProviderManager manager;
    /**
     * Only updated by setClientRole while a provider exists.
     */
    int currentRole;
    private VoiceProvider voiceProvider;
    /**
     * True while muted by zeroing the record volume instead of stopping the local stream. While it
     * holds, setRecordVolume saves the value but does not apply it.
     */
    private boolean isVolumeMuteMode = false;
    private int audioMixingVolume = 25;
    /**
     * In-memory value before any provider exists. Loading uses 150 as its default instead.
     */
    private int audioRecordVolume = 100;
    private int earMonirotingVolume;
    /**
     * Last state passed to updateAudioMixingState. 710 is treated as playing.
     */
    private int audioMixingState;

    public static MatchVoiceProviderManager getInstance() {
        //1. 判断manager是否为null，如果是null，那么加锁，再判断null，如果是，就创建；这样只用加一次锁，性能较好
        if (manager == null) {
            synchronized (MatchVoiceProviderManager.class) {
                if (manager == null) {
                    manager = new MatchVoiceProviderManager();
                }
            }
        }

        return manager;
    }

    private MatchVoiceProviderManager() {
    }

    public void changeVoiceProvider(int voiceType, String token, String channel, String secret, int currentUid, AGEventHandler handler, int voiceSorce) {
        // When a provider of the same type already exists it is kept. Token, channel, handler and
        // source are then ignored and no room change happens.
        if (voiceProvider == null || voiceProvider.getType() != voiceType) {
            if (voiceProvider != null) {
                voiceProvider.quit();
                voiceProvider = null;
            }
        }

        if (voiceProvider == null) {
            isVolumeMuteMode = false;

            // Game voice forces ear monitoring to 0 and keeps the mixing and record volumes held
            // in memory instead of loading the saved ones.
            if (voiceSorce == VoiceProvider.VOICE_GAME) {
                earMonirotingVolume = 0;
            } else {
                earMonirotingVolume = SPUtils.getInstance().getInt("ear_monitor_volume", 0);
                audioMixingVolume = SPUtils.getInstance().getInt("new_music_volume", 25);
                audioRecordVolume = SPUtils.getInstance().getInt("new_record_volume", 150);
                // 超出范围则重置为 150
                if (audioRecordVolume <= 10 || audioRecordVolume > 300) {
                    audioRecordVolume = 150;
                    setRecordVolume(audioRecordVolume);
                }
            }

            // Only TYPE_AGORA creates a provider. For any other type voiceProvider stays null and
            // the next line throws NullPointerException.
            if (voiceType == VoiceProvider.TYPE_AGORA) {
                voiceProvider = new AgoraVoiceProvider(token, secret, String.valueOf(currentUid), channel, handler, voiceSorce);
            }

            // Applied after the constructor has already started joining the room.
            voiceProvider.setRecordVolume(audioRecordVolume);
            voiceProvider.setAudioMixingVolume(audioMixingVolume);
            voiceProvider.setEarMonitingVolume(earMonirotingVolume);
            voiceProvider.adjustPlaybackSignalVolume(100);

            // Reset so that isAudioMixPlaying reports false for the new provider until a state is
            // reported.
            audioMixingState = 0;
        }
    }

    public void playAudio(int id, String audioPath) {
        if (voiceProvider != null) {
            voiceProvider.playAudio(id, audioPath);
        }
    }

    // 获得静音状态
    public boolean getVolumeMode() {
        return isVolumeMuteMode;
    }

    /**
     * Mutes the local audio.
     *
     * @param mute A boolean. Sets whether to stop publishing local audio. <br>
     *             <ul><li>true: Stops publishing the local audio.</li>
     *             <li>false: (Default) Resumes publishing the local audio.</li></ul>
     * @param stressful true: mutes by setting the recording volume to 0 instead of stopping the local stream.
     */
    public void muteSelf(boolean mute, boolean stressful) {
        VoiceProvider voiceProvider = getVoiceProvider();
        if (voiceProvider != null) {
            // The stressful path mutes by setting record volume 0 and keeps the stream published.
            // Unmuting restores the stored volume and also unmutes the stream. The other path
            // mutes the stream and restores the record volume, which undoes any earlier volume
            // mute.
            if (stressful) {
                isVolumeMuteMode = mute;
                if (mute) {
                    voiceProvider.setRecordVolume(0);
                } else {
                    // isVolumeMuteMode was set to false just above, so setRecordVolume applies the
                    // volume instead of skipping it. It also saves the value again.
                    setRecordVolume(audioRecordVolume);
                    voiceProvider.muteSelf(false);
                }
            } else {
                isVolumeMuteMode = false;
                voiceProvider.muteSelf(mute);
                voiceProvider.setRecordVolume(audioRecordVolume);
            }
        }
    }

    public boolean isMuteSelf() {
        // A volume mute counts as muted even though the provider's mic flag may still be false.
        if (isVolumeMuteMode) {
            return true;
        } else {
            //获取真正是否静音
            VoiceProvider voiceProvider = getVoiceProvider();
            if (voiceProvider != null) {
                return voiceProvider.isMuteMic();
            } else {
                return false;
            }
        }
    }

    public VoiceProvider getVoiceProvider() {
        return voiceProvider;
    }

    public void changeRoom(String token, String channel) {
        //切换房间，默认是非静音模式
        isVolumeMuteMode = false;
        // getInstance() returns this same singleton, so these calls act on this provider.
        if (getInstance().validVoiceProvider()) {
            getInstance().getVoiceProvider().changeRoom(token, channel);
        }
    }


    public void startAudioMixing(String bgmUrl) {
        // Defaults to no loopback and passes 1 as replace.
        startAudioMixing(bgmUrl, false, 1);
    }

    public int getEarMonitingVolume() {
        return earMonirotingVolume;
    }

    public void setEarMonirotingVolume(int volume) {
        earMonirotingVolume = volume;
        SPUtils.getInstance().put("ear_monitor_volume", volume);
        if (validVoiceProvider()) {
            getVoiceProvider().setEarMonitingVolume(earMonirotingVolume);
        }
    }

    public void adjustPlaybackSignalVolume(int volume) {
        if (validVoiceProvider()) {
            getVoiceProvider().adjustPlaybackSignalVolume(volume);
        }
    }

    public void setParameters(final String str) {
        if (validVoiceProvider()) {
            getVoiceProvider().setParameters(str);
        }
    }

    public void setClientRole(final int role) {
        if (validVoiceProvider()) {
            currentRole = role;
            getVoiceProvider().setClientRole(currentRole);
        }
    }

    public int getClientRole() {
        return currentRole;
    }

    public boolean startAudioMixing(String bgmUrl, boolean loopback, int replace) {
        VoiceProvider provider = getVoiceProvider();
        if (provider != null) {
            boolean result = provider.startAudioMixing(bgmUrl, loopback, replace);
            //修改音量
            setAudioMixingVolume(audioMixingVolume);
            return result;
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

    public int getCurrentAudioMixingDuration() {
        // Returns 0 unless the last reported state is 710, even when a provider exists.
        if ((getVoiceProvider() != null) && isAudioMixPlaying()) {
            return getVoiceProvider().getCurrentAudioMixingDuration();
        }
        return 0;
    }

    public int getAudioMixingDuration() {
        if ((getVoiceProvider() != null) && isAudioMixPlaying()) {
            return getVoiceProvider().getAudioMixingDuration();
        }
        return 0;
    }

    public void stopAudioMixing() {
        VoiceProvider provider = getVoiceProvider();
        if (provider != null) {
            provider.stopAudioMixing();
        }
    }

    public void updateAudioMixingState(int audioMixingStatus) {
        // Posts only on a real change, so repeated reports of the same state raise no event.
        if (this.audioMixingState != audioMixingStatus) {
            this.audioMixingState = audioMixingStatus;
            EventBusUtils.post(new BgmSongStateEvent(this.audioMixingState));
        }
    }

    // 710：伴奏播放中
    public boolean isAudioMixPlaying() {
        return audioMixingState == 710;
    }

    public int getAudioMixingVolume() {
        return audioMixingVolume;
    }

    public int getAudioRecordVolume() {
        return audioRecordVolume;
    }

    public void setAudioMixingVolume(int volume) {
        this.audioMixingVolume = volume;
        SPUtils.getInstance().put("new_music_volume", volume);
        VoiceProvider voiceProvider = getInstance().getVoiceProvider();
        if (voiceProvider != null) {
            voiceProvider.setAudioMixingVolume(volume);
        }
    }

    public boolean setAudioMixingPos(int pos) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().setAudioMixingPos(pos);
        } else {
            return false;
        }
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

    public boolean playEffect(int soundId, String filePath, boolean loop) {
        // 默认音效只有自己能听到
        return playEffect(soundId, filePath, loop, false);
    }

    public boolean playEffect(int soundId, String filePath, boolean loop, boolean publish) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().playEffect(soundId, filePath, loop, publish);
        }
        return false;
    }

    public boolean setEffectVolume(int volume) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().setEffectVolume(volume);
        }
        return false;
    }

    public boolean setVoiceMode(VoiceMode voiceMode) {
        if (voiceProvider != null) {
            return voiceProvider.setVoiceMode(voiceMode);
        }

        return false;
    }

    public VoiceMode getVoiceMode() {
        if (voiceProvider != null) {
            return voiceProvider.getVoiceMode();
        }

        return null;
    }

    public boolean setEffectVolume(int soundId, int volume) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().setEffectVolume(soundId, volume);
        }
        return false;
    }

    public boolean stopEffect(int soundId) {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().stopEffect(soundId);
        } else {
            return false;
        }
    }

    public boolean stopAllEffect() {
        if (getVoiceProvider() != null) {
            return getVoiceProvider().stopAllEffect();
        } else {
            return false;
        }
    }

    public void setRecordVolume(int volume) {
        audioRecordVolume = volume;
        SPUtils.getInstance().put("new_record_volume", audioRecordVolume);
        // The value is saved even while volume-muted. It takes effect later, when muteSelf(false,
        // true) restores it.
        if (validVoiceProvider()) {
            //保持静音状态
            if (!isVolumeMuteMode) {
                getInstance().getVoiceProvider().setRecordVolume(audioRecordVolume);
            }
        }
    }

    public void destroyVoiceProvider() {
        if (voiceProvider != null) {
            voiceProvider.quit();
            voiceProvider = null;
        }

        // These in-memory values are not saved. The next non-game changeVoiceProvider reloads the
        // saved ones, while a game provider starts with these.
        audioRecordVolume = 150;
        audioMixingVolume = 50;
    }

    public boolean validVoiceProvider() {
        return voiceProvider != null;
    }

    public long getNativeHandle() {
        // 0 when no provider exists.
        return voiceProvider != null ? voiceProvider.getNativeHandle() : 0;
    }
}
