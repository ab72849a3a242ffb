/*
 * Gives the engine thread this app's engine and state: the engine is built from the app id
 * resource with MyEngineEventHandler's callback object, creation failures reach that handler's
 * listeners, and the joined channel goes into an EngineConfig.
 */
package com.obneno.app.lib_base.voice.xjagora;

import android.content.Context;

import com.obneno.app.lib_base.R;

import io.agora.rtc.RtcEngine;

/**
 * The voice rooms' RTC engine thread: the app's Agora app id, events to MyEngineEventHandler, the
 * channel kept in EngineConfig.
 */
public class WorkerThread extends RtcEngineThread {
    private final Context mContext;
    private final EngineConfig mEngineConfig;
    private final MyEngineEventHandler mEngineEventHandler;

    public WorkerThread(Context context) {
        super("WorkerThread");
        this.mContext = context;
        this.mEngineConfig = new EngineConfig();
        // The same EngineConfig goes to the event handler, so the channel written here and the uid
        // and role written by callbacks share one object.
        this.mEngineEventHandler = new MyEngineEventHandler(context, mEngineConfig);
    }

    @Override
    protected RtcEngine createEngine() throws Exception {
        return RtcEngine.create(mContext, mContext.getString(R.string.agora_app_id), mEngineEventHandler.mRtcEventHandler);
    }

    @Override
    protected void onInitFailed(Exception e) {
        mEngineEventHandler.notifyInitFailed(String.valueOf(e.getMessage()));
    }

    @Override
    protected void onChannelJoined(String channel, int uid) {
        // Runs right after the join request, before the engine confirms it; the uid is recorded
        // later by the join-success callback.
        mEngineConfig.mChannel = channel;
    }

    @Override
    protected void onChannelLeft() {
        mEngineConfig.reset();
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }
}
