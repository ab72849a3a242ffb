package com.game.forest_game.voice;

import android.content.Context;

import com.obneno.app.lib_base.voice.xjagora.RtcEngineThread;

import io.agora.rtc.RtcEngine;

/**
 * Thread that owns the game room's RTC engine, created with the app id given. Engine events go to
 * the VoiceEngineManager, which fans them out to the voice listeners; the channel is kept in
 * ChannelInfo.
 */
public class AgoraEngineHolder extends RtcEngineThread {
    private final Context context;
    private final String appId;
    private final ChannelInfo channelInfo = new ChannelInfo();
    private final VoiceEngineManager voiceEngineManager;

    public AgoraEngineHolder(Context context, String appId) {
        super("AgoraEngineHolder");
        this.context = context;
        this.appId = appId;
        this.voiceEngineManager = new VoiceEngineManager(context, channelInfo);
    }

    @Override
    protected RtcEngine createEngine() throws Exception {
        return RtcEngine.create(context, appId, voiceEngineManager.mRtcEventHandler);
    }

    @Override
    protected void onChannelJoined(String channel, int uid) {
        channelInfo.mChannel = channel;
        channelInfo.mUid = uid;
    }

    @Override
    protected void onChannelLeft() {
        channelInfo.reset();
    }

    public VoiceEngineManager getVoiceEngineManager() {
        return voiceEngineManager;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }
}
