// Stand-in for Agora RTM (io.agora.rtm, real-time signalling SDK; not served): RtmClient. Signalling within this process:
// login always succeeds (state CONNECTED), channels with the same name share members, messages and attributes,
// and every callback arrives on the main thread, as a plain stand-in that lets the voice rooms run. The server side
// (the REST stand-in in this process) sends a peer message to the clients logged in as a user with sendToPeer.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_STATE_RECONNECTING = 4;
    public static final int CONNECTION_STATE_ABORTED = 5;
    public static final int CONNECTION_CHANGE_REASON_LOGIN = 1;
    public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    public static final int CONNECTION_CHANGE_REASON_LOGOUT = 8;
    public static final int ERR_NOT_LOGGED_IN = 102;

    static final Handler main = new Handler(Looper.getMainLooper());
    /** channel name -> the joined channel objects of all clients in this process */
    static final Map<String, List<RtmChannel>> channels = new LinkedHashMap<>();
    /** channel name -> its attributes */
    static final Map<String, Map<String, RtmChannelAttribute>> attributes = new LinkedHashMap<>();
    /** the clients logged in now */
    private static final List<RtmClient> loggedInClients = new ArrayList<>();

    private final String appId;
    private final RtmClientListener listener;
    private String userId;
    private boolean loggedIn;
    private int logFilter;

    /**
     * The App ID is only stored and never checked, while the SDK's createInstance fails for an
     * invalid one.
     */
    protected RtmClient(Context context, String appId, RtmClientListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
        return new RtmClient(context, appId, listener);
    }

    /**
     * The filter is stored but changes nothing, where the SDK uses it to choose which log levels
     * it writes.
     */
    public int setLogFilter(int filter) {
        logFilter = filter;
        return 0;
    }

    /**
     * The token is ignored and only an empty user id is refused; the SDK authenticates with the
     * token, rejects user ids longer than 64 characters or with disallowed characters, and refuses
     * a login while already logged in.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        main.post(() -> {
            if (userId == null || userId.isEmpty()) {
                if (callback != null) callback.onFailure(new ErrorInfo(3, "invalid user id"));
                return;
            }
            this.userId = userId;
            loggedIn = true;
            synchronized (loggedInClients) {
                if (!loggedInClients.contains(this)) loggedInClients.add(this);
            }
            if (listener != null) {
                listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTING, CONNECTION_CHANGE_REASON_LOGIN);
                listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void logout(ResultCallback<Void> callback) {
        main.post(() -> {
            boolean was = loggedIn;
            loggedIn = false;
            synchronized (loggedInClients) {
                loggedInClients.remove(this);
            }
            if (was && listener != null) {
                listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmMessage createMessage(String text) {
        RtmMessage message = new RtmMessage();
        message.setText(text);
        return message;
    }

    public void setChannelAttributes(String channelId, List<RtmChannelAttribute> list, ChannelAttributeOptions options,
                                     ResultCallback<Void> callback) {
        main.post(() -> {
            if (!loggedIn) {
                if (callback != null) callback.onFailure(new ErrorInfo(ERR_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            List<RtmChannelAttribute> all;
            synchronized (channels) {
                Map<String, RtmChannelAttribute> map = new LinkedHashMap<>();
                for (RtmChannelAttribute attribute : list) {
                    RtmChannelAttribute copy = new RtmChannelAttribute(attribute.getKey(), attribute.getValue());
                    copy.touch(userId);
                    map.put(copy.getKey(), copy);
                }
                attributes.put(channelId, map);
                all = new ArrayList<>(map.values());
            }
            if (callback != null) callback.onSuccess(null);
            if (options != null && options.getEnableNotificationToChannelMembers()) {
                for (RtmChannel channel : members(channelId)) channel.attributesUpdated(all);
            }
        });
    }

    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        main.post(() -> {
            if (!loggedIn) {
                if (callback != null) callback.onFailure(new ErrorInfo(ERR_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            List<RtmChannelAttribute> all;
            synchronized (channels) {
                Map<String, RtmChannelAttribute> map = attributes.get(channelId);
                all = map == null ? new ArrayList<>() : new ArrayList<>(map.values());
            }
            if (callback != null) callback.onSuccess(all);
        });
    }

    /**
     * Channels this client joined stay registered and no connection-state callback fires, whereas
     * the SDK's release frees the whole instance.
     */
    public void release() {
        loggedIn = false;
        synchronized (loggedInClients) {
            loggedInClients.remove(this);
        }
    }

    /** A peer message from peerId (the server's side) to each client logged in as userId, on the main thread. */
    public static void sendToPeer(String peerId, String userId, String text) {
        main.post(() -> {
            List<RtmClient> to;
            synchronized (loggedInClients) {
                to = new ArrayList<>(loggedInClients);
            }
            for (RtmClient client : to) {
                if (client.loggedIn && userId.equals(client.userId) && client.listener != null) {
                    client.listener.onMessageReceived(client.createMessage(text), peerId);
                }
            }
        });
    }

    String getUserId() {
        return userId;
    }

    boolean isLoggedIn() {
        return loggedIn;
    }

    static List<RtmChannel> members(String channelId) {
        synchronized (channels) {
            List<RtmChannel> list = channels.get(channelId);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }
}
