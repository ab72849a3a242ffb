// Stand-in for Agora RTC's io.agora.rtc.IRtcEngineEventHandler (served as io.agora.rtc:full-sdk, but its native
// engine can't load under Robolectric, so the whole RtcEngine is a plain stand-in): engine events, empty by default.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    /**
     * Only four of the library's RtcStats fields exist here; its others, such as bitrates and CPU
     * usage, are absent.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
        public int txBytes;
        public int rxBytes;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioEffectFinished(int soundId) {
    }

    public void onAudioMixingStateChanged(int state, int errorCode) {
    }

    public void onAudioMixingFinished() {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onConnectionLost() {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }
}
