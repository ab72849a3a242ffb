/*
 * Wraps the Agora RTM client for one signalling channel at a time. initAgoraSignal creates the
 * client once and then logs in; a successful login calls channelJoin, which leaves any current
 * channel, joins the new one and reads its attributes to report whether the host is recording.
 * rtmClient, joinedChannel, isInit and clientCallbacks are shared by every method.
 * sendChannelMessage and updateRecordState act only after a join has created a channel, logout
 * disables further sends and joins while keeping the client, and release tears both the channel
 * and the client down.
 */
package com.obneno.app.lib_base.voice.signal;

import android.content.Context;

import com.demo.base.utils.LogUtils;

import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignalInstance {

    /**
     * Created once and reused by later initAgoraSignal calls until release sets it to null.
     */
    private RtmClient rtmClient;

    private RtmChannel joinedChannel;

    /**
     * The client listener reads this field at event time, so a later init sends connection and
     * peer-message events to the newest callbacks. Channel events instead go to the callbacks
     * passed to channelJoin.
     */
    private volatile SignalCallbacks clientCallbacks;

    private static SignalInstance instance;
    // 1: 未连接
    private int rtmState = 1;

    //避免空指针
    private boolean isInit = false;

    private final String HostRecording = "HostRecording";
    /**
     * Any other value of the HostRecording attribute, or its absence, reads as not recording.
     */
    private final String HostRecordingTrue = "1";

    public static SignalInstance getInstance() {
        if (instance == null) {
            synchronized (SignalInstance.class) {
                if (instance == null) {
                    instance = new SignalInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing without a client or a joined channel, and the result is ignored. Because
     * notification is enabled, other members get onAttributesUpdated and then onRecordStateUpdate.
     */
    public void updateRecordState(boolean isRecord) {
        if (rtmClient == null || joinedChannel == null) return;
        List<RtmChannelAttribute> attributesItems = new ArrayList<>();
        RtmChannelAttribute attrItem = new RtmChannelAttribute(HostRecording, isRecord ? HostRecordingTrue : "0");
        attributesItems.add(attrItem);
        ChannelAttributeOptions options = new ChannelAttributeOptions();
        // notify the channel members of this attribute change
        options.setEnableNotificationToChannelMembers(true);
        rtmClient.setChannelAttributes(joinedChannel.getId(), attributesItems, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

    private SignalInstance() {
    }

    public void initAgoraSignal(Context context, String appId, String uid, String token, String channel, SignalCallbacks callbacks) {
        isInit = true;
        // Stored before the client is created, so the listener can reach the callbacks from its
        // first event.
        clientCallbacks = callbacks;
        if (rtmClient == null) {
            try {
                rtmClient = RtmClient.createInstance(context.getApplicationContext(), appId, new RtmClientListener() {
                    @Override
                    public void onConnectionStateChanged(int newState, int reason) {
                        LogUtils.e("onConnectionStateChanged - " + newState + "-" + reason);
                        //只有再RECONNECTING(4)状态下回调了CONNECTED(3)才表示重新连接上
                        if (rtmState == 4
                                && newState == 3 && joinedChannel != null) {
                            rtmState = newState;
                            clientCallbacks.onReconnected();
                        } else {
                            rtmState = newState;
                        }
                    }

                    @Override
                    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                        clientCallbacks.onMessageReceive(rtmMessage.getText());
                    }

                    @Override
                    public void onTokenExpired() {
                        LogUtils.e("onTokenExpired");
                    }

                    @Override
                    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                    }

                    @Override
                    public void onTokenPrivilegeWillExpire() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // Creation failure leaves rtmClient null, so the login call below also reports
                // onError with -2. The caller then gets both callbacks.
                callbacks.onLoginFailed("-1 加入房间异常" + e.getLocalizedMessage());
            }
        }
        // 登录
        login(uid, token, channel, callbacks);
    }


    /**
     * 发送频道消息
     *
     * @param msg
     */
    public void sendChannelMessage(String msg) {

        //如果没有初始化信令或者参数为空。
        if (!isInit) return;
        // A message is silently dropped without init, a client or a channel, and the send result
        // is ignored.
        if (rtmClient == null) return;
        if (joinedChannel == null) return;

        RtmMessage message = rtmClient.createMessage();
        message.setText(msg);

        joinedChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
    }


    /**
     * 登录
     *
     * @param uid
     * @param token
     * @param callbacks
     */
    public void login(String uid, String token, String channel, SignalCallbacks callbacks) {
        // Does nothing at all when callbacks is null.
        if (callbacks != null && rtmClient != null) {
            rtmClient.setLogFilter(15);
            rtmClient.login(token, uid, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    //登录成功，加入频道
                    channelJoin(channel, callbacks);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    // Code and description are joined without a separator, so code 5 with
                    // description "X" gives "5X".
                    callbacks.onLoginFailed(errorInfo.getErrorCode() + errorInfo.getErrorDescription());
                }
            });
        } else if (callbacks != null) {
            callbacks.onError("加入频道失败", -2, "加入频道失败");
        }
    }

    /**
     * 加入频道
     *
     * @param channelName
     * @param callbacks
     */
    public void channelJoin(String channelName, SignalCallbacks callbacks) {
        if (!isInit) {
            // -3 marks both not initialised and no client.
            callbacks.onChannelJoinFailed(channelName, -3);
            return;
        }

        if (rtmClient == null) {
            callbacks.onChannelJoinFailed(channelName, -3);
            return;
        }

        // Leaves the current channel first, so only one channel is ever held.
        leaveChannel();

        joinedChannel = rtmClient.createChannel(channelName, new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int i) {

            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> list) {
                // Pushed attribute changes report the recording state again.
                boolean isRecord = filterIsRecording(list);
                callbacks.onRecordStateUpdate(isRecord);
            }

            @Override
            public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmMember) {
                callbacks.onMessageChannelReceive(rtmMember.getChannelId(), rtmMember.getUserId(), rtmMessage.getText());
            }

            @Override
            public void onMemberJoined(RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onMemberLeft(RtmChannelMember rtmChannelMember) {

            }
        });

        joinedChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (rtmClient != null) {
                    // The attribute fetch is asynchronous, so onChannelJoined below usually comes
                    // before the first onRecordStateUpdate.
                    rtmClient.getChannelAttributes(channelName, new ResultCallback<List<RtmChannelAttribute>>() {
                        @Override
                        public void onSuccess(List<RtmChannelAttribute> list) {
                            boolean isRecord = filterIsRecording(list);
                            callbacks.onRecordStateUpdate(isRecord);
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {

                        }
                    });
                }
                callbacks.onChannelJoined(channelName);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                callbacks.onChannelJoinFailed(channelName, errorInfo.getErrorCode());
            }
        });
    }

    /**
     * The first attribute with the HostRecording key decides the result: "1" gives true and "0"
     * gives false. A null list, an empty list or a missing key also gives false.
     */
    private boolean filterIsRecording(List<RtmChannelAttribute> attrList) {
        boolean isRecord = false;
        if (attrList != null && !attrList.isEmpty()) {
            for (RtmChannelAttribute attr : attrList) {
                if (HostRecording.equals(attr.getKey())) {
                    isRecord = HostRecordingTrue.equals(attr.getValue());
                    break;
                }
            }
        }
        return isRecord;
    }

    /**
     * 离开频道
     */
    public void leaveChannel() {
        if (joinedChannel != null) {
            joinedChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtils.e("leaveChannel onSuccess");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    LogUtils.e("leaveChannel onFailure");
                }
            });
            // The channel is released and cleared right away, without waiting for the leave
            // result.
            joinedChannel.release();
            joinedChannel = null;
        }
    }

    /**
     * 是否初始化了信令
     *
     * @return
     */
    public boolean isSignalInit() {
        return isInit;
    }

    /**
     * 登出
     */
    public void logout() {
        isInit = false;
        if (rtmClient != null) {
            rtmClient.logout(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtils.e("logout onSuccess");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    LogUtils.e("logout onFailure");
                }
            });
        }
    }

    /**
     * 释放信令资源
     */
    public void release() {
        isInit = false;
        leaveChannel();
        if (rtmClient != null) {
            rtmClient.release();
            rtmClient = null;
        }
    }
}
