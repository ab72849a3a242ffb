// Stand-in for Agora RTM (io.agora.rtm, real-time signalling SDK; not served): RtmChannel. Joining adds this client to the
// in-process channel of that name; messages go to the other members, joins and leaves are announced to them.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

/**
 * A second join just succeeds here, where the SDK answers with an already-joined error.
 */
public class RtmChannel {
    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> callback) {
        RtmClient.main.post(() -> {
            if (!client.isLoggedIn()) {
                if (callback != null) callback.onFailure(new ErrorInfo(RtmClient.ERR_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            if (joined) {
                if (callback != null) callback.onSuccess(null);
                return;
            }
            List<RtmChannel> others;
            synchronized (RtmClient.channels) {
                others = RtmClient.members(channelId);
                List<RtmChannel> list = RtmClient.channels.get(channelId);
                if (list == null) RtmClient.channels.put(channelId, list = new ArrayList<>());
                list.add(this);
                joined = true;
            }
            if (callback != null) callback.onSuccess(null);
            RtmChannelMember me = new RtmChannelMember(client.getUserId(), channelId);
            for (RtmChannel other : others) {
                if (other.listener == null) continue;
                other.listener.onMemberJoined(me);
                other.listener.onMemberCountUpdated(others.size() + 1);
            }
            if (listener != null) listener.onMemberCountUpdated(others.size() + 1);
        });
    }

    public void leave(ResultCallback<Void> callback) {
        RtmClient.main.post(() -> {
            if (!leaveNow()) {
                if (callback != null) callback.onFailure(new ErrorInfo(1, "not in channel " + channelId));
                return;
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    /**
     * No login check is made, so a logged-out client that is still joined keeps sending, while the
     * SDK reports a not-logged-in error.
     */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        RtmClient.main.post(() -> {
            if (!joined) {
                if (callback != null) callback.onFailure(new ErrorInfo(5, "not in channel " + channelId));
                return;
            }
            RtmChannelMember from = new RtmChannelMember(client.getUserId(), channelId);
            for (RtmChannel other : RtmClient.members(channelId)) {
                if (other == this || other.listener == null) continue;
                // Receivers get a fresh message holding only the text, so fields such as the
                // message type or server receipt time that SDK messages carry are not reproduced.
                RtmMessage copy = new RtmMessage();
                copy.setText(message.getText());
                other.listener.onMessageReceived(copy, from);
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void release() {
        RtmClient.main.post(this::leaveNow);
    }

    void attributesUpdated(List<RtmChannelAttribute> attributes) {
        if (listener != null) listener.onAttributesUpdated(new ArrayList<>(attributes));
    }

    private boolean leaveNow() {
        List<RtmChannel> others;
        synchronized (RtmClient.channels) {
            if (!joined) return false;
            joined = false;
            List<RtmChannel> list = RtmClient.channels.get(channelId);
            if (list != null) {
                list.remove(this);
                if (list.isEmpty()) RtmClient.channels.remove(channelId);
            }
            others = RtmClient.members(channelId);
        }
        RtmChannelMember me = new RtmChannelMember(client.getUserId(), channelId);
        for (RtmChannel other : others) {
            if (other.listener == null) continue;
            other.listener.onMemberLeft(me);
            other.listener.onMemberCountUpdated(others.size());
        }
        return true;
    }
}
