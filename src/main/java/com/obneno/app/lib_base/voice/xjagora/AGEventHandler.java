package com.obneno.app.lib_base.voice.xjagora;

/**
 * Voice engine events passed on by {@link MyEngineEventHandler}. Events without a method of their
 * own arrive in onExtraCallback with one of the EVENT_TYPE codes.
 */
public interface AGEventHandler {
    /** data: uid, muted */
    int EVENT_TYPE_ON_USER_AUDIO_MUTED = 7;
    /** data: AudioVolumeInfo[] speakers, totalVolume */
    int EVENT_TYPE_ON_AUDIO_VOLUME_INDICATION = 8;
    /** data: uid, txQuality, rxQuality */
    int EVENT_TYPE_ON_NETWORK_QUALITY = 11;
    /** data: error code */
    int EVENT_TYPE_ON_APP_ERROR = 13;
    /** no data */
    int EVENT_TYPE_ON_AUDIO_MIXING_FINISHED = 19;
    /** no data */
    int EVENT_TYPE_ON_LEAVE_CHANNEL = 20;

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserVolumeUpdate(String uid, int volume);

    void onAudioMixingStateChanged(int state, int reason);

    void onAudioEffectFinished(int soundId);

    void onClientRoleChanged(int newRole);

    void onInitFailed(String errMsg);

    void onExtraCallback(int type, Object... data);
}
