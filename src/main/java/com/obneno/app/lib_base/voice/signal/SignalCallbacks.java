/*
 * Events that SignalInstance reports back to its caller: login and channel-join results, peer and
 * channel messages, errors, reconnection, and the host recording flag.
 */
package com.obneno.app.lib_base.voice.signal;

public interface SignalCallbacks {

    public void onLoginFailed(String error);

    void onChannelJoinFailed(String channelName, int errorCode);

    void onChannelJoined(String channelName);

    void onMessageReceive(String message);

    void onMessageChannelReceive(String channelName, String fromUserId, String msg);

    void onError(String error, int errorReason, String message);

    void onReconnected();

    void onRecordStateUpdate(boolean isRecord);
}
