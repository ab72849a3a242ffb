package com.obneno.app.lib_base.voice.xjagora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obneno.app.lib_base.R;

import io.agora.rtc.RtcEngine;

/**
 * Thread that owns the RTC engine. The engine is created on this thread when it starts; channel
 * joins and leaves asked from other threads are posted to it.
 */
public class WorkerThread extends Thread {
    private static final String TAG = "WorkerThread";
    /** live broadcasting: hosts speak, audience listens */
    private static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    private final Context mContext;
    private final EngineConfig mEngineConfig;
    private final MyEngineEventHandler mEngineEventHandler;
    private Handler mWorkerHandler;
    private volatile boolean mReady;
    private RtcEngine mRtcEngine;

    public WorkerThread(Context context) {
        this.mContext = context;
        this.mEngineConfig = new EngineConfig();
        this.mEngineEventHandler = new MyEngineEventHandler(context, mEngineConfig);
        setName(TAG);
    }

    /**
     * Blocks until run() has prepared the engine and the handler.
     */
    public final void waitForReady() {
        while (!mReady) {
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
        mWorkerHandler = new Handler(Looper.myLooper());
        try {
            ensureRtcEngineReadyLock();
        } catch (RuntimeException e) {
            Log.e(TAG, "engine init failed", e);
        }
        mReady = true;
        Looper.loop();
    }

    private boolean postToWorker(Runnable task) {
        if (Thread.currentThread() != this && mWorkerHandler != null) {
            mWorkerHandler.post(task);
            return true;
        }
        return false;
    }

    public final void joinChannel(final String token, final String channel, final int uid) {
        if (postToWorker(() -> joinChannel(token, channel, uid))) {
            return;
        }
        ensureRtcEngineReadyLock();
        mRtcEngine.joinChannel(token, channel, "", uid);
        mEngineConfig.mChannel = channel;
    }

    public final void leaveChannel(final String channel) {
        if (postToWorker(() -> leaveChannel(channel))) {
            return;
        }
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mEngineConfig.reset();
    }

    /**
     * Creates the engine on first use.
     */
    public synchronized RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, mContext.getString(R.string.agora_app_id), mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                mEngineEventHandler.notifyInitFailed(String.valueOf(e.getMessage()));
                throw new RuntimeException("RtcEngine init failed: " + Log.getStackTraceString(e));
            }
            mRtcEngine.setChannelProfile(CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableAudioVolumeIndication(200, 3, false);
        }
        return mRtcEngine;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /**
     * Destroys the engine; the next use creates a new one.
     */
    public synchronized void destroyEngineer() {
        if (mRtcEngine != null) {
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        mEngineConfig.reset();
    }
}
