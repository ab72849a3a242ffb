/*
 * Fans voice engine events out to every registered VoiceEventListener. mRtcEventHandler receives
 * the engine callbacks; most are forwarded either to a matching listener method or, with a numeric
 * type code, to onExtraCallback, while some are only logged or ignored. Integer uids are turned
 * into strings for the named listener methods but passed as ints in onExtraCallback data. On join
 * success it also writes the local uid into the shared ChannelInfo.
 */
package com.game.forest_game.voice;

import android.content.Context;

import com.obneno.app.lib_base.utils.LogUtil;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class VoiceEngineManager {

    /**
     * Used as a concurrent set: the value is a fixed 0, so registering a listener twice keeps one
     * entry, and its weakly consistent key iteration lets listeners be added or removed while
     * events are being dispatched without a ConcurrentModificationException.
     */
    private final ConcurrentHashMap<VoiceEventListener, Integer> mEventHandlerList = new ConcurrentHashMap<>();
    private final Context mContext;
    private final ChannelInfo channelInfo;

    public VoiceEngineManager(Context context, ChannelInfo channelInfo) {
        this.mContext = context;
        this.channelInfo = channelInfo;
    }

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onUserJoined(String.valueOf(uid), elapsed);
            }

        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            super.onAudioEffectFinished(soundId);
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onAudioEffectFinished(soundId);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // Nothing is dispatched for a null or empty array, so listeners never receive an empty
            // list.
            if (speakers == null || speakers.length == 0) {
                return;
            }
            // One list is built and the same instance is shared with all listeners.
            List<VolumeInfo> volumes = new ArrayList<>();
            for (AudioVolumeInfo speaker : speakers) {
                // Scales the engine's 0–255 level to 0–100 with integer division, so 255 gives 100
                // and 128 gives 50 (12800 / 255 = 50.19, truncated).
                volumes.add(new VolumeInfo(String.valueOf(speaker.uid), speaker.volume * 100 / 255));
            }
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onAudioVolumeIndication(volumes);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onUserOffline(String.valueOf(uid), reason);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                // The leave stats are dropped; listeners receive only the type code with no data.
                handler.onExtraCallback(20);
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
        }

        @Override
        public void onError(int err) {
            // Errors and warnings are only logged, not forwarded to listeners.
            LogUtil.e("onError " + err);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(11, uid, txQuality, rxQuality);
            }
        }


        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                // The uid and muted flag travel boxed as Integer and Boolean in the varargs array.
                handler.onExtraCallback(7, uid, muted);
            }
        }

        @Override
        public void onConnectionLost() {
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(13, 3);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The uid is stored before listeners run so they can read it from ChannelInfo; the
            // engine's elapsed time is replaced by 0.
            channelInfo.mUid = uid;
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onJoinChannelSuccess(channel, String.valueOf(uid), 0);
            }
        }

        @Override
        public void onRejoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            // Masking with 0xFFFFFFFFL prints the uid as unsigned, so -1 is logged as 4294967295.
            LogUtil.d("onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        }

        @Override
        public void onWarning(int warn) {
            LogUtil.d("onWarning " + warn);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            super.onAudioMixingStateChanged(state, errorCode);
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onAudioMixingStateChanged(state, errorCode);

            }
        }

        @Override
        public void onAudioMixingFinished() {
            super.onAudioMixingFinished();
            for (VoiceEventListener handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(19);
            }
        }
    };

    public void addEventHandler(VoiceEventListener handler) {
        this.mEventHandlerList.put(handler, 0);
    }

    public void removeEventHandler(VoiceEventListener handler) {
        this.mEventHandlerList.remove(handler);
    }
}
