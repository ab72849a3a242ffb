/*
 * Single process-wide owner of the active VoiceProvider2 and of the volume levels applied to it.
 * switchRoom keeps or replaces the provider by type; joinRoom builds it, derives maxVolume and the
 * record, mixing and ear-monitor levels from preferences, and joins the channel. changeSuccess
 * then pushes those levels to the provider. The mic can be muted in two ways: by a provider mute,
 * or by a volume mute tracked in volumeMuted that drops the record volume to 0. isMuteSelf reports
 * either one.
 */
package com.game.forest_game.voice2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.voice.room.provider.callback.ChangeCallback;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.voice.VoiceEventListener;
import com.obneno.app.lib_base.voice.agora.BgmSongStateEvent;
import com.evroro.basedata.utils.EventBusUtils;

public class VoiceManager {
    /**
     * Created lazily by getInstance. The class lock stops two threads that both see null from
     * creating two instances.
     */
    private static VoiceManager instance = null;
    /**
     * Last posted mixing state. joinRoom resets it to 0, and updateAudioMixingState posts only on
     * a change.
     */
    private int audioMixingState;
    private int audioMixingVolume;
    private int audioRecordVolume;
    private int earMonirotingVolume;
    /**
     * Upper level per type: type 0 reads it from preferences (default 400), type 2 uses 200, and
     * type 3 reads it from preferences (default 150).
     */
    private int maxVolume;
    private int type;
    /**
     * True while the mic is silenced through record volume 0 instead of a provider mute.
     */
    private boolean volumeMuted;
    private VoiceProvider2 voiceProvider;

    public static VoiceManager getInstance() {
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager();
                }
            }
        }
        return instance;
    }

    private VoiceManager() {
        this.volumeMuted = false;
        this.audioMixingVolume = 25;
        this.audioRecordVolume = 100;
    }

    public void switchRoom(final String appId, final String appSign, final int appType, final String newChannelName, final String accountName, final String userId, final VoiceEventListener roomConfig, final int voiceSorce, final boolean enabled) {
        VoiceProvider2 voiceProvider2 = this.voiceProvider;
        // With no provider, or one of the same type, this goes straight to joinRoom. joinRoom does
        // nothing while a provider exists, so a same-type call joins no new channel; use
        // changeRoom to move an existing provider.
        if (voiceProvider2 == null || voiceProvider2.getType() == appType) {
            joinRoom(appId, appSign, appType, newChannelName, accountName, userId, roomConfig, voiceSorce, enabled);
            return;
        }
        // A provider of another type is active: tear it down before joining
        this.voiceProvider.destroy(new ChangeCallback() {

            @Override // com.voice.room.provider.callback.ChangeCallback
            public void onComplete() {
                VoiceManager.this.voiceProvider = null;
                VoiceManager.this.volumeMuted = false;
                VoiceManager.this.joinRoom(appId, appSign, appType, newChannelName, accountName, userId, roomConfig, voiceSorce, enabled);
            }
        });
    }

    private void joinRoom(String appId, String appSign, int appType, String newChannelName, String accountName, String userId, VoiceEventListener roomConfig, int voiceSorce, boolean enabled) {
        if (this.voiceProvider == null) {
            this.type = appType;
            int i = this.type;
            if (i == 0) {
                this.maxVolume = SPUtils.getInstance().getInt("interactive_max_volume", 400);
                this.voiceProvider = new AgoraVoiceProvider(appId, appSign, userId, roomConfig, voiceSorce, enabled);
            } else if (i == 2) {
                this.maxVolume = 200;
            } else if (i == 3) {
                this.maxVolume = SPUtils.getInstance().getInt("interactive_max_volume_ktv", 150);
            } else {
                ToastUtils.showShort("暂不支持的房间频道,请检查版本更新");
                return;
            }
            this.voiceProvider.changeRoom(newChannelName, accountName);
            this.volumeMuted = false;
            // voiceSorce 0 turns ear monitoring off and sets the record level to half of maxVolume
            // (400 gives 200) without reading preferences. Type 3 reads the _ktv keys instead.
            if (voiceSorce == 0) {
                this.earMonirotingVolume = 0;
                this.audioRecordVolume = this.maxVolume / 2;
            } else if (this.type == 3) {
                this.earMonirotingVolume = SPUtils.getInstance().getInt("ear_monitor_volume_ktv", 50);
                this.audioMixingVolume = SPUtils.getInstance().getInt("music_volume_ktv", 25);
                this.audioRecordVolume = SPUtils.getInstance().getInt("record_volume_ktv", (this.maxVolume * 2) / 3);
            } else {
                this.earMonirotingVolume = SPUtils.getInstance().getInt("ear_monitor_volume", 0);
                this.audioMixingVolume = SPUtils.getInstance().getInt("music_volume", 25);
                this.audioRecordVolume = SPUtils.getInstance().getInt("record_volume", this.maxVolume / 2);
                int i2 = this.audioRecordVolume;
                int i3 = this.maxVolume;
                // A stored record level above maxVolume, or at most 25, is reset to half of
                // maxVolume. With a max of 400, both 500 and 20 become 200, while 120 is kept.
                if (i2 > i3) {
                    this.audioRecordVolume = i3 / 2;
                } else if (i2 <= 25) {
                    this.audioRecordVolume = i3 / 2;
                }
            }
            // Overrides the provider's default of 400.
            this.voiceProvider.maxVolume = this.maxVolume;
            this.audioMixingState = 0;
        }
    }

    public void changeSuccess() {
        VoiceProvider2 voiceProvider2 = this.voiceProvider;
        if (voiceProvider2 != null) {
            voiceProvider2.changeSuccess();
            // Pushes the levels that joinRoom chose; without a provider nothing is applied.
            this.voiceProvider.setRecordVolume(this.audioRecordVolume);
            this.voiceProvider.setAudioMixingVolume(this.audioMixingVolume);
            this.voiceProvider.setEarMonitingVolume(this.earMonirotingVolume);
        }
    }

    public void muteSelf(boolean muteMic, boolean isVolumeMute) {
        VoiceProvider2 voiceProvider2 = getVoiceProvider();
        LogUtils.d("游戏区麦克风", "muteself" + muteMic + "volumeMute" + isVolumeMute);
        if (voiceProvider2 != null) {
            // A volume mute only drops the record volume to 0 and leaves the provider's mic state
            // alone. Unmuting clears the flag first, so setRecordVolume both saves and applies the
            // stored level before the provider unmutes.
            if (isVolumeMute) {
                this.volumeMuted = muteMic;
                if (muteMic) {
                    voiceProvider2.setRecordVolume(0);
                    return;
                }
                setRecordVolume(this.audioRecordVolume);
                voiceProvider2.muteSelf(muteMic);
                return;
            }
            // A plain mute clears any volume mute and reapplies the saved record level alongside
            // the provider mute.
            this.volumeMuted = false;
            voiceProvider2.muteSelf(muteMic);
            voiceProvider2.setRecordVolume(this.audioRecordVolume);
        }
    }

    public boolean isMuteSelf() {
        // Returns true for either kind of mute, and false when there is no provider.
        if (this.volumeMuted) {
            return true;
        }
        VoiceProvider2 voiceProvider2 = getVoiceProvider();
        if (voiceProvider2 != null) {
            return voiceProvider2.isMuteMic();
        }
        return false;
    }

    public VoiceProvider2 getVoiceProvider() {
        return this.voiceProvider;
    }

    public void changeRoom(String newChannelName, String accountName) {
        // The volume mute is cleared even when there is no provider to move.
        this.volumeMuted = false;
        if (getInstance().validVoiceProvider()) {
            getInstance().getVoiceProvider().changeRoom(newChannelName, accountName);
        }
    }

    public void setClientRole(int roleType) {
        if (validVoiceProvider()) {
            getVoiceProvider().setClientRole(roleType);
        }
    }

    public void updateAudioMixingState(int state) {
        // A repeated report of the same state posts no BgmSongStateEvent.
        if (this.audioMixingState != state) {
            this.audioMixingState = state;
            EventBusUtils.post(new BgmSongStateEvent(state));
        }
    }

    public int getAudioMixingVolume() {
        return this.audioMixingVolume;
    }

    public void setRecordVolume(int acc) {
        this.audioRecordVolume = acc;
        // The value is always saved, under the _ktv key for type 3, but it reaches the provider
        // only while no volume mute is active, so it takes effect on unmute.
        if (this.type == 3) {
            SPUtils.getInstance().put("record_volume_ktv", acc);
        } else {
            SPUtils.getInstance().put("record_volume", acc);
        }
        if (!this.volumeMuted && validVoiceProvider()) {
            getInstance().getVoiceProvider().setRecordVolume(acc);
        }
    }

    public void destroyVoiceProvider() {
        VoiceProvider2 voiceProvider2 = this.voiceProvider;
        if (voiceProvider2 != null) {
            voiceProvider2.destroy(null);
            this.volumeMuted = false;
            this.voiceProvider = null;
        }
        // Resets the record level to half of the last maxVolume and the mixing level to 25; type
        // and maxVolume keep their last values.
        this.audioRecordVolume = this.maxVolume / 2;
        this.audioMixingVolume = 25;
    }

    public boolean validVoiceProvider() {
        return this.voiceProvider != null;
    }
}
