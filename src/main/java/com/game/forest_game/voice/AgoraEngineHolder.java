package com.game.forest_game.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.agora.rtc.RtcEngine;

/**
 * Thread that owns the game room's RTC engine, created with the app id given. The engine is
 * created on this thread when it starts; joins and leaves asked from other threads are posted to
 * it. Engine events go to the VoiceEngineManager, which fans them out to the voice listeners.
 */
public class AgoraEngineHolder extends Thread {
    private static final String TAG = "AgoraEngineHolder";
    /** live broadcasting: seated players speak, watchers listen */
    private static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    private final Context context;
    private final String appId;
    private final ChannelInfo channelInfo = new ChannelInfo();
    private final VoiceEngineManager voiceEngineManager;
    private Handler workerHandler;
    private volatile boolean ready;
    private RtcEngine rtcEngine;

    public AgoraEngineHolder(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        this.voiceEngineManager = new VoiceEngineManager(context, channelInfo);
        setName(TAG);
    }

    /**
     * Blocks until run() has prepared the engine and the handler.
     */
    public final void waitForReady() {
        while (!ready) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        workerHandler = new Handler(Looper.myLooper());
        try {
            ensureRtcEngineReadyLock();
        } catch (RuntimeException e) {
            Log.e(TAG, "engine init failed", e);
        }
        ready = true;
        Looper.loop();
    }

    private boolean postToWorker(Runnable task) {
        if (Thread.currentThread() != this && workerHandler != null) {
            workerHandler.post(task);
            return true;
        }
        return false;
    }

    public final void joinChannel(final String token, final String channel, final int uid) {
        if (postToWorker(() -> joinChannel(token, channel, uid))) {
            return;
        }
        ensureRtcEngineReadyLock();
        rtcEngine.joinChannel(token, channel, "", uid);
        channelInfo.mChannel = channel;
        channelInfo.mUid = uid;
    }

    public final void leaveChannel(final String channel) {
        if (postToWorker(() -> leaveChannel(channel))) {
            return;
        }
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        channelInfo.reset();
    }

    /**
     * Creates the engine on first use.
     */
    public synchronized RtcEngine ensureRtcEngineReadyLock() {
        if (rtcEngine == null) {
            try {
                rtcEngine = RtcEngine.create(context, appId, voiceEngineManager.mRtcEventHandler);
            } catch (Exception e) {
                throw new RuntimeException("RtcEngine init failed: " + Log.getStackTraceString(e));
            }
            rtcEngine.setChannelProfile(CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.enableAudioVolumeIndication(200, 3, false);
        }
        return rtcEngine;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public VoiceEngineManager getVoiceEngineManager() {
        return voiceEngineManager;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * Destroys the engine; the next use creates a new one.
     */
    public synchronized void destroyEngineer() {
        if (rtcEngine != null) {
            RtcEngine.destroy();
            rtcEngine = null;
        }
        channelInfo.reset();
    }
}
