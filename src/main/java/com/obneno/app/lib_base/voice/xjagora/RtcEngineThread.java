package com.obneno.app.lib_base.voice.xjagora;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.agora.rtc.RtcEngine;

/**
 * Thread that owns an RTC engine. The engine is created on this thread when it starts; channel
 * joins and leaves asked from other threads are posted to it. Subclasses create the engine with
 * their app id and event handler and keep the channel state.
 */
public abstract class RtcEngineThread extends Thread {
    /** live broadcasting: hosts speak, audience listens */
    private static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    private Handler workerHandler;
    private volatile boolean ready;
    private RtcEngine rtcEngine;

    protected RtcEngineThread(String name) {
        setName(name);
    }

    /** Creates the engine (RtcEngine.create with the subclass's app id and event handler). */
    protected abstract RtcEngine createEngine() throws Exception;

    /** Called when the engine could not be created. */
    protected void onInitFailed(Exception e) {
    }

    /** Called once the channel is joined. */
    protected abstract void onChannelJoined(String channel, int uid);

    /** Called when the channel is left or the engine destroyed. */
    protected abstract void onChannelLeft();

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
            Log.e(getName(), "engine init failed", e);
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
        try {
            ensureRtcEngineReadyLock();
        } catch (RuntimeException e) {
            Log.e(getName(), "join skipped, engine not available", e);
            return;
        }
        rtcEngine.joinChannel(token, channel, "", uid);
        onChannelJoined(channel, uid);
    }

    public final void leaveChannel(final String channel) {
        if (postToWorker(() -> leaveChannel(channel))) {
            return;
        }
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        onChannelLeft();
    }

    /**
     * Creates the engine on first use.
     */
    public synchronized RtcEngine ensureRtcEngineReadyLock() {
        if (rtcEngine == null) {
            try {
                rtcEngine = createEngine();
            } catch (Exception e) {
                onInitFailed(e);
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

    /**
     * Destroys the engine; the next use creates a new one.
     */
    public synchronized void destroyEngineer() {
        if (rtcEngine != null) {
            RtcEngine.destroy();
            rtcEngine = null;
        }
        onChannelLeft();
    }
}
