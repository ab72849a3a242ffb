/*
 * Fans out each RTC engine callback to every AGEventHandler registered at that moment. Each
 * override of mRtcEventHandler loops over the handler set and calls either the matching interface
 * method or onExtraCallback with an EVENT_TYPE code and boxed data. Join success and role changes
 * are first written into the constructor's EngineConfig, so listeners that read it already see the
 * new values.
 */
package com.obneno.app.lib_base.voice.xjagora;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Passes the RTC engine callbacks on to every registered AGEventHandler. Callbacks arrive on the
 * engine's thread.
 */
public class MyEngineEventHandler {
    private final Context mContext;
    private final EngineConfig mConfig;
    /**
     * Used as a concurrent set: the value is always 0, a handler added twice is held once, and
     * iterating keySet tolerates adds and removes, even from inside a callback.
     */
    private final ConcurrentHashMap<AGEventHandler, Integer> mEventHandlerList = new ConcurrentHashMap<>();

    public MyEngineEventHandler(Context context, EngineConfig config) {
        this.mContext = context;
        this.mConfig = config;
    }

    public void addEventHandler(AGEventHandler handler) {
        // ConcurrentHashMap rejects null keys, so a null handler is ignored here instead of
        // throwing.
        if (handler != null) {
            mEventHandlerList.put(handler, 0);
        }
    }

    public void removeEventHandler(AGEventHandler handler) {
        if (handler != null) {
            mEventHandlerList.remove(handler);
        }
    }

    /**
     * Called by WorkerThread.onInitFailed when the engine cannot be created, a case no engine
     * callback reports.
     */
    void notifyInitFailed(String errMsg) {
        for (AGEventHandler handler : mEventHandlerList.keySet()) {
            handler.onInitFailed(errMsg);
        }
    }

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Stored before notifying, so handlers that read mConfig.mUid inside
            // onJoinChannelSuccess already see the new uid.
            mConfig.mUid = uid;
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            // The RtcStats argument is dropped; listeners get only the event code with no data.
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_LEAVE_CHANNEL);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            // oldRole is not passed on; only the new role reaches the config and the listeners.
            mConfig.mClientRole = newRole;
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onClientRoleChanged(newRole);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // A null array returns before any listener hears of it, so neither the extra callback
            // nor the per-speaker updates fire.
            if (speakers == null) {
                return;
            }
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_AUDIO_VOLUME_INDICATION, speakers, totalVolume);
                // Each listener gets the whole array first, then one update per speaker with the
                // uid as a string; two listeners and three speakers give two extra callbacks and
                // six volume updates.
                for (AudioVolumeInfo speaker : speakers) {
                    handler.onUserVolumeUpdate(String.valueOf(speaker.uid), speaker.volume);
                }
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onAudioMixingStateChanged(state, errorCode);
            }
        }

        @Override
        public void onAudioMixingFinished() {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_AUDIO_MIXING_FINISHED);
            }
        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onAudioEffectFinished(soundId);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_USER_AUDIO_MUTED, uid, muted);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_NETWORK_QUALITY, uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onError(int err) {
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_APP_ERROR, err);
            }
        }
    };
}
