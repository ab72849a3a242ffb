/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentContactImpl;
import com.netease.nimlib.standin.ObserverList;
import com.netease.nimlib.standin.ResultFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Messages and recent contacts, kept in memory per logged-in account.
 * <ul>
 * <li>sendMessage stores the message as sent (status success; fail with code 302 when nobody is
 * logged in), records it in the outbox ({@link #sentMessages()}, what "the server" received),
 * reports it to MsgServiceObserve.observeMsgStatus and updates the session's recent contact
 * (observeRecentContact). Sent messages are not reported to observeReceiveMessage: the screens add
 * them to their lists themselves.</li>
 * <li>saveMessageToLocal(Ex) stores without sending; with notify=true the message also goes to
 * observeReceiveMessage.</li>
 * <li>A message from someone else raises the unread count of its session unless its
 * CustomMessageConfig says enableUnreadCount=false or that session is the chatting one
 * (setChattingAccount, which also clears its unread count); clearUnreadCount sets it back to 0.</li>
 * <li>queryMessageListEx reads the stored history of the anchor's session: QUERY_OLD gives up to
 * limit messages before the anchor (an anchor with time 0 stands for "now"), QUERY_NEW those after
 * it; asc=true lists them oldest first, false newest first.</li>
 * </ul>
 * The other side of a conversation: {@link #deliverIncoming(IMMessage)} hands this device a message
 * from another account as the server would (filter, store, unread count, observeReceiveMessage,
 * observeRecentContact); {@link #deliverText} and {@link #deliverCustom} build one first (deliverCustom(from, to,
 * json): one the server sends between two accounts, kept for the one not logged in here until its login);
 * {@link #deliverReceipt} reports that the other side read a session; {@link #sentReceiptTime} what
 * this device reported it read (sendMessageReceipt).
 */
public class MsgService {
    /** setChattingAccount: the user is in no conversation. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";
    /** setChattingAccount: the user is somewhere in the app, no notification for any session. */
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";

    private static final class Store {
        final Map<String, List<IMMessage>> history = new HashMap<>();
        final Map<String, IMMessage> byUuid = new HashMap<>();
        final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    }

    private final Map<String, Store> stores = new HashMap<>();
    private final List<IMMessage> outbox = new ArrayList<>();
    /** What the server keeps for an account that is not logged in here, delivered at its login. */
    private final Map<String, List<Runnable>> offline = new HashMap<>();
    private final Map<String, Long> sentReceipts = new HashMap<>();
    private MsgAttachmentParser attachmentParser;
    private IMMessageFilter messageFilter;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    MsgService() {
    }

    // ---------------------------------------------------------------- app side

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        messageFilter = filter;
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String me = NIMClient.getCurrentAccount();
        prepare(message, me);
        if (message instanceof IMMessageImpl) {
            IMMessageImpl impl = (IMMessageImpl) message;
            impl.setDirect(MsgDirectionEnum.Out);
            if (impl.getFromAccount() == null) {
                impl.setFromAccount(me);
            }
        }
        if (me == null) {
            message.setStatus(MsgStatusEnum.fail);
            store(message);
            observe().msgStatus.notify(message);
            return ResultFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        if (message instanceof IMMessageImpl && message.getAttachment() instanceof FileAttachment) {
            ((IMMessageImpl) message).setAttachStatus(AttachStatusEnum.transferred);
        }
        message.setStatus(MsgStatusEnum.success);
        store(message);
        synchronized (outbox) {
            outbox.add(message);
        }
        RecentContactImpl recent = touchRecent(message, false);
        observe().msgStatus.notify(message);
        observe().recentContact.notify(single(recent.copy()));
        return ResultFuture.success(null);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        String me = NIMClient.getCurrentAccount();
        prepare(message, me);
        if (message instanceof IMMessageImpl && message.getFromAccount() == null) {
            ((IMMessageImpl) message).setFromAccount(me);
        }
        store(message);
        RecentContactImpl recent = touchRecent(message, countsAsUnread(message, me));
        if (notify) {
            observe().receiveMessage.notify(single(message));
        }
        observe().recentContact.notify(single(recent.copy()));
        return ResultFuture.success(null);
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).setTime(time);
        }
        return saveMessageToLocal(message, notify);
    }

    public void updateIMMessageStatus(IMMessage message) {
        if (message == null || message.getUuid() == null) {
            return;
        }
        Store store = store();
        if (store.byUuid.containsKey(message.getUuid())) {
            store(message);
            RecentContactImpl recent = store.recents.get(key(message.getSessionId(), message.getSessionType()));
            if (recent != null && message.getUuid().equals(recent.getRecentMessageId())) {
                recent.setMsgStatus(message.getStatus());
            }
        }
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        if (anchor == null) {
            return ResultFuture.failed(ResponseCode.RES_EPARAM);
        }
        List<IMMessage> all = sortedHistory(anchor.getSessionId(), anchor.getSessionType());
        int at = -1;
        for (int i = 0; i < all.size(); i++) {
            if (anchor.getUuid() != null && anchor.getUuid().equals(all.get(i).getUuid())) {
                at = i;
                break;
            }
        }
        long t = anchor.getTime();
        List<IMMessage> side = new ArrayList<>();
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        for (int i = 0; i < all.size(); i++) {
            IMMessage m = all.get(i);
            boolean take;
            if (at >= 0) {
                take = old ? i < at : i > at;
            } else if (t <= 0) {
                take = old;
            } else {
                take = old ? m.getTime() < t : m.getTime() > t;
            }
            if (take) {
                side.add(m);
            }
        }
        int n = Math.max(0, Math.min(limit, side.size()));
        List<IMMessage> result = new ArrayList<>(old ? side.subList(side.size() - n, side.size()) : side.subList(0, n));
        if (!asc) {
            Collections.reverse(result);
        }
        return ResultFuture.success(result);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        if (uuids != null) {
            Store store = store();
            for (String uuid : uuids) {
                IMMessage m = store.byUuid.get(uuid);
                if (m != null) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    /** All recent contacts, newest first (copies: change them through updateRecent). */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<>();
        for (RecentContactImpl r : store().recents.values()) {
            result.add(r.copy());
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return ResultFuture.success(result);
    }

    /** Keeps the tag, message status and extension set on a recent contact. */
    public void updateRecent(RecentContact recent) {
        if (recent == null) {
            return;
        }
        RecentContactImpl stored = store().recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (stored != null) {
            stored.setTag(recent.getTag());
            stored.setMsgStatus(recent.getMsgStatus());
            stored.setExtension(recent.getExtension());
        }
    }

    public void deleteRecentContact(RecentContact recent) {
        if (recent == null) {
            return;
        }
        RecentContactImpl removed = store().recents.remove(key(recent.getContactId(), recent.getSessionType()));
        if (removed != null) {
            observe().recentContactDeleted.notify(removed.copy());
        }
    }

    /** Deletes one stored message. */
    public void deleteChattingHistory(IMMessage message) {
        if (message == null || message.getUuid() == null) {
            return;
        }
        Store store = store();
        IMMessage stored = store.byUuid.remove(message.getUuid());
        List<IMMessage> list = store.history.get(key(message.getSessionId(), message.getSessionType()));
        if (stored != null && list != null) {
            list.remove(stored);
        }
    }

    /** Deletes the stored history of a session (its recent contact stays). */
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        Store store = store();
        List<IMMessage> list = store.history.remove(key(account, sessionType));
        if (list != null) {
            for (IMMessage m : list) {
                store.byUuid.remove(m.getUuid());
            }
        }
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl recent = store().recents.get(key(account, sessionType));
        if (recent != null && recent.getUnreadCount() != 0) {
            recent.setUnreadCount(0);
            observe().recentContact.notify(single(recent.copy()));
        }
    }

    /** Sum of the unread counts; with notifyOnly=true sessions muted for notification are left out. */
    public int getTotalUnreadCount(boolean notifyOnly) {
        int total = 0;
        for (RecentContactImpl r : store().recents.values()) {
            if (notifyOnly && isMuted(r)) {
                continue;
            }
            total += r.getUnreadCount();
        }
        return total;
    }

    /** The conversation on screen: its messages raise no unread count; a real session's count is cleared. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
        chattingType = sessionType == null ? SessionTypeEnum.None : sessionType;
        if (!MSG_CHATTING_ACCOUNT_NONE.equals(chattingAccount) && !MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) {
            clearUnreadCount(chattingAccount, chattingType);
        }
    }

    /** Tells the other side of a P2P session that this device has read it up to message. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        if (sessionId == null || message == null) {
            return ResultFuture.failed(ResponseCode.RES_EPARAM);
        }
        Long old = sentReceipts.get(sessionId);
        if (old == null || old < message.getTime()) {
            sentReceipts.put(sessionId, message.getTime());
        }
        return ResultFuture.success(null);
    }

    /** Nothing to fetch: the files are the local ones the messages were made from. */
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        if (message instanceof IMMessageImpl && message.getAttachment() instanceof FileAttachment) {
            ((IMMessageImpl) message).setAttachStatus(AttachStatusEnum.transferred);
        }
        return ResultFuture.success(null);
    }

    // ---------------------------------------------------------------- the other side (stand-in)

    /**
     * Stand-in for the server pushing a message from another account to the logged-in one.
     * For P2P the session id is the sender's account, for Team the team id. Runs on the main thread.
     */
    public static void deliverIncoming(IMMessage message) {
        ObserverList.onMain(() -> NIMClient.getService(MsgService.class).receive(message));
    }

    /** Builds a P2P text message from fromAccount to the logged-in account and delivers it. */
    public static IMMessage deliverText(String fromAccount, String text) {
        IMMessageImpl message = incoming(fromAccount, SessionTypeEnum.P2P, fromAccount, MsgTypeEnum.text);
        message.setContent(text);
        deliverIncoming(message);
        return message;
    }

    /**
     * Builds a custom message whose attachment is json read by the parser the app registered
     * (registerCustomAttachmentParser) and delivers it.
     */
    public static IMMessage deliverCustom(String fromAccount, SessionTypeEnum sessionType, String sessionId, String json) {
        IMMessageImpl message = custom(fromAccount, sessionType, sessionId, json);
        deliverIncoming(message);
        return message;
    }

    /**
     * Stand-in for the IM server sending a P2P custom message from one account to another (as an app server does
     * for its users): the receiver gets it, and the sender's devices get it as sent; an account that is not the one
     * logged in here gets it at its next login (offline messages). Runs on the main thread.
     */
    public static void deliverCustom(String fromAccount, String toAccount, String json) {
        long time = System.currentTimeMillis();
        ObserverList.onMain(() -> {
            MsgService service = NIMClient.getService(MsgService.class);
            service.deliverTo(toAccount, fromAccount, fromAccount, json, time);
            service.deliverTo(fromAccount, fromAccount, toAccount, json, time);
        });
    }

    /** Called by AuthService at a login: what the server kept for the account while it was away. */
    public void loggedIn(String account) {
        List<Runnable> kept = offline.remove(account);
        if (kept != null) {
            for (Runnable delivery : kept) {
                delivery.run();
            }
        }
    }

    /**
     * The other side of a P2P session has read it up to time: the sent messages up to then become
     * remote-read, then observeMessageReceipt hears of it.
     */
    public static void deliverReceipt(String sessionId, long time) {
        ObserverList.onMain(() -> {
            for (IMMessage m : NIMClient.getService(MsgService.class).sortedHistory(sessionId, SessionTypeEnum.P2P)) {
                if (m instanceof IMMessageImpl && m.getDirect() == MsgDirectionEnum.Out && m.getTime() <= time) {
                    ((IMMessageImpl) m).setRemoteRead(true);
                }
            }
            NIMClient.getService(MsgServiceObserve.class).messageReceipt
                    .notify(Collections.singletonList(new MessageReceipt(sessionId, time)));
        });
    }

    /** The time of the last read receipt this device sent for a P2P session (0: none). */
    public static long sentReceiptTime(String sessionId) {
        Long time = NIMClient.getService(MsgService.class).sentReceipts.get(sessionId);
        return time == null ? 0 : time;
    }

    /** What the app has sent, oldest first (what the server would have received). */
    public static List<IMMessage> sentMessages() {
        MsgService service = NIMClient.getService(MsgService.class);
        synchronized (service.outbox) {
            return new ArrayList<>(service.outbox);
        }
    }

    private static IMMessageImpl custom(String fromAccount, SessionTypeEnum sessionType, String sessionId, String json) {
        IMMessageImpl message = incoming(fromAccount, sessionType, sessionId, MsgTypeEnum.custom);
        MsgAttachmentParser parser = NIMClient.getService(MsgService.class).attachmentParser;
        message.setAttachment(parser == null ? null : parser.parse(json));
        message.setAttachStr(json);
        return message;
    }

    /** The message reaches the account's device now if it is the one logged in here, else at its login. */
    private void deliverTo(String account, String fromAccount, String sessionId, String json, long time) {
        Runnable delivery = () -> {
            IMMessageImpl message = custom(fromAccount, SessionTypeEnum.P2P, sessionId, json);
            message.setTime(time);
            receive(message);
        };
        if (account.equals(NIMClient.getCurrentAccount())) {
            delivery.run();
        } else {
            offline.computeIfAbsent(account, a -> new ArrayList<>()).add(delivery);
        }
    }

    private static IMMessageImpl incoming(String fromAccount, SessionTypeEnum sessionType, String sessionId, MsgTypeEnum type) {
        IMMessageImpl message = MessageBuilder.fill(new IMMessageImpl(), sessionId, sessionType, type);
        message.setFromAccount(fromAccount);
        return message;
    }

    private void receive(IMMessage message) {
        String me = NIMClient.getCurrentAccount();
        prepare(message, me);
        if (message instanceof IMMessageImpl) {
            // one of mine from the server (sent on my behalf or from another device) is a sent one
            ((IMMessageImpl) message).setDirect(message.getFromAccount() != null && message.getFromAccount().equals(me)
                    ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        }
        message.setStatus(MsgStatusEnum.success);
        if (messageFilter != null && messageFilter.shouldIgnore(message)) {
            return;
        }
        store(message);
        RecentContactImpl recent = touchRecent(message, countsAsUnread(message, me));
        observe().receiveMessage.notify(single(message));
        observe().recentContact.notify(single(recent.copy()));
    }

    // ---------------------------------------------------------------- storage

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return (sessionType == null ? SessionTypeEnum.None : sessionType).name() + "/" + sessionId;
    }

    private Store store() {
        String me = NIMClient.getCurrentAccount();
        String owner = me == null ? "" : me;
        Store store = stores.get(owner);
        if (store == null) {
            store = new Store();
            stores.put(owner, store);
        }
        return store;
    }

    private MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    private static void prepare(IMMessage message, String me) {
        if (message instanceof IMMessageImpl) {
            IMMessageImpl impl = (IMMessageImpl) message;
            if (impl.getUuid() == null) {
                impl.setUuid(UUID.randomUUID().toString().replace("-", ""));
            }
            if (impl.getTime() == 0) {
                impl.setTime(System.currentTimeMillis());
            }
        }
    }

    /** Adds the message to its session's history, or replaces the stored one with the same uuid. */
    private void store(IMMessage message) {
        Store store = store();
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = store.history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            store.history.put(key, list);
        }
        IMMessage old = store.byUuid.put(message.getUuid(), message);
        int index = old == null ? -1 : list.indexOf(old);
        if (index >= 0) {
            list.set(index, message);
        } else {
            list.add(message);
        }
    }

    private List<IMMessage> sortedHistory(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = store().history.get(key(sessionId, sessionType));
        List<IMMessage> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.sort(copy, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return copy;
    }

    private RecentContactImpl touchRecent(IMMessage message, boolean unread) {
        Store store = store();
        String key = key(message.getSessionId(), message.getSessionType());
        RecentContactImpl recent = store.recents.get(key);
        if (recent == null) {
            recent = new RecentContactImpl(message.getSessionId(), message.getSessionType());
            store.recents.put(key, recent);
        }
        if (recent.getRecentMessageId() == null || message.getTime() >= recent.getTime()
                || message.getUuid().equals(recent.getRecentMessageId())) {
            recent.setLastMessage(message);
        }
        if (unread) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        return recent;
    }

    private boolean countsAsUnread(IMMessage message, String me) {
        if (message.getFromAccount() == null || message.getFromAccount().equals(me)) {
            return false;
        }
        CustomMessageConfig config = message.getConfig();
        if (config != null && !config.enableUnreadCount) {
            return false;
        }
        return !(chattingType == message.getSessionType() && chattingAccount.equals(message.getSessionId()));
    }

    private boolean isMuted(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            return !NIMClient.getService(FriendService.class).isNeedMessageNotify(recent.getContactId());
        }
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
            return team != null && team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute;
        }
        return false;
    }

    private static <T> List<T> single(T item) {
        List<T> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }
}
