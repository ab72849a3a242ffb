/*
 * Data comes from MsgService queries and from SDK observers into items, which MsgAdapter shows
 * directly. Changes to items are followed by an adapter notify, and new entries also go through
 * updateShowTimeItem so the time labels stay right. The Container supplies the account and session
 * type that isMyMessage filters on, and the proxy that item events are passed to. Messages are
 * matched by uuid: incoming duplicates are skipped, and a sent message replaces the entry with its
 * uuid. onDestroy must be called to unregister the SDK observers and the clear observer.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message list of a chat (RecyclerView messageListView in the root view). It loads the
 * session's local history (the newest page, older pages when the top is reached, or from an
 * anchor message), adds sent and received messages, follows send status and revokes, shows which
 * sent message the other side has read, and sends read receipts for what arrives. History is read
 * from the local store, which the SDK keeps in step with the server (remote changes nothing);
 * with recordOnly the list only shows history and follows no updates.
 */
public class MessageListPanelEx {

    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    /**
     * The message that history is loaded back from. When it is null, the newest page is loaded.
     */
    private IMMessage anchor;

    private RecyclerView messageListView;
    /**
     * This is the same list object the adapter was built with, so edits here are what the adapter
     * shows after a notify. The list is cleared and reused but never replaced.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        init();
    }

    private void init() {
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter must exist before loadMessages runs, because the load callback uses it.
        initAdapter();
        registerObservers(true);
        loadMessages();
    }

    private void initAdapter() {
        // A reload clears the shared list and builds a new adapter. This also drops the old time
        // labels and the old read mark, which the adapter held.
        items.clear();
        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setEventListener(new MsgItemEventListener());
        // Reaching the top of the list calls loadOlderMessages through the adapter's fetch-more
        // hook.
        adapter.setOnFetchMoreListener(this::loadOlderMessages);
        messageListView.setAdapter(adapter);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        initAdapter();
        loadMessages();
    }

    // ---------------------------------------------------------------- loading

    private void loadMessages() {
        // With no anchor, an empty message for this session with time 0 is used as the query
        // start, which yields the newest page.
        IMMessage from = anchor != null ? anchor : emptyAnchor(0);
        int count = NimUIKitImpl.getOptions().messageCountLoadOnce;
        // The final true asks for the page in ascending time order, so it can be appended as it
        // comes.
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, count, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            return;
                        }
                        // The page is copied so the anchor is never added to the list the SDK
                        // returned.
                        List<IMMessage> loaded = new ArrayList<>(result);
                        if (anchor != null) {
                            // The anchor is not part of the page of older messages, so it is
                            // appended last, after them.
                            loaded.add(anchor);
                        }
                        items.addAll(loaded);
                        // update=true restarts the time-label scan over the whole list.
                        adapter.updateShowTimeItem(items, true);
                        adapter.notifyDataSetChanged();
                        // The read mark is worked out from the loaded history before the list
                        // scrolls to the bottom.
                        updateReceipt();
                        scrollToBottom();
                    }
                });
    }

    /** The top of the list was reached: the page before the first message goes in front. */
    private void loadOlderMessages() {
        // With nothing loaded there is no first message to page back from, so fetching ends at
        // once.
        if (items.isEmpty()) {
            adapter.fetchMoreEnd(null);
            return;
        }
        int count = NimUIKitImpl.getOptions().messageCountLoadOnce;
        // The first item is the oldest one shown, so the query asks for the page just before it.
        NIMClient.getService(MsgService.class).queryMessageListEx(items.get(0), QueryDirectionEnum.QUERY_OLD, count, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A failure, a null result or a page shorter than count tells the adapter
                        // there is no more history, while a full page keeps fetching open. For
                        // example, with count 20, a result of 12 ends paging and a result of 20
                        // keeps it open.
                        if (code != ResponseCode.RES_SUCCESS || result == null || result.size() < count) {
                            adapter.fetchMoreEnd(result);
                        } else {
                            adapter.fetchMoreComplete(result);
                        }
                        // The older page changes which messages show a time, so all items are
                        // rescanned after the adapter has taken the page.
                        adapter.updateShowTimeItem(items, true);
                    }
                });
    }

    private IMMessage emptyAnchor(long time) {
        return MessageBuilder.createEmptyMessage(container.account, container.sessionType, time);
    }

    // ---------------------------------------------------------------- new messages

    private boolean isMyMessage(IMMessage message) {
        // A message belongs to this list only when both its session type and its session id match.
        // A null id never matches.
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null && message.getSessionId().equals(container.account);
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUuid(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        // This is checked before anything is added, because new rows move the bottom.
        boolean atBottom = isLastMessageVisible();
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && indexOf(message.getUuid()) < 0) {
                items.add(message);
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        // Sorting by time puts late-arriving older messages in place. Collections.sort is stable,
        // so messages with equal times keep their arrival order.
        sortItems();
        // update=false continues the time scan from the last labelled message, over the added
        // messages only.
        adapter.updateShowTimeItem(added, false);
        adapter.notifyDataSetChanged();
        // The list scrolls when the user was already at the bottom, or when the newest added
        // message was sent by this user. Incoming messages that arrive while older history is
        // being read leave the position alone.
        if (atBottom || added.get(added.size() - 1).getDirect() == MsgDirectionEnum.Out) {
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        int index = indexOf(message.getUuid());
        // A message already listed, such as one being sent again, is replaced in place. A new one
        // is appended and scanned for its time label.
        if (index >= 0) {
            items.set(index, message);
        } else {
            items.add(message);
            List<IMMessage> added = new ArrayList<>();
            added.add(message);
            adapter.updateShowTimeItem(added, false);
        }
        adapter.notifyDataSetChanged();
        // Sending always scrolls to the bottom, whatever the user was looking at.
        scrollToBottom();
    }

    private void sortItems() {
        Collections.sort(items, (a, b) -> Long.compare(a.getTime(), b.getTime()));
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    private boolean isLastMessageVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageListView.getLayoutManager();
        // A missing layout manager or an empty list counts as being at the bottom. The check
        // allows one row of slack: with a bottom data position of 30, a last visible position of
        // 29 or 30 counts.
        return layoutManager == null || items.isEmpty()
                || layoutManager.findLastVisibleItemPosition() >= adapter.getBottomDataPosition() - 1;
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(adapter.getBottomDataPosition());
        }
    }

    // ---------------------------------------------------------------- receipts

    /** Tells the other side of a P2P chat that the newest received message was read. */
    public void sendReceipt() {
        // Receipts go only to P2P chats, and only when the options enable receipt handling.
        if (container.sessionType != SessionTypeEnum.P2P || !NimUIKitImpl.getOptions().shouldHandleReceipt) {
            return;
        }
        // The loop walks back from the newest message and sends a single receipt for the first
        // incoming message it finds. Nothing is sent when the list holds only sent messages.
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, message);
                return;
            }
        }
    }

    /** The other side read the chat: the newest sent message it has read gets the "read" mark. */
    public void receiveReceipt() {
        updateReceipt();
        adapter.notifyDataSetChanged();
    }

    private void updateReceipt() {
        // The loop walks back to the newest sent message that is marked remote-read. If none is
        // found, the adapter keeps its earlier uuid.
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.Out && message.isRemoteRead()) {
                adapter.setUuid(message.getUuid());
                return;
            }
        }
    }

    // ---------------------------------------------------------------- look and lifecycle

    /** Background image (a file path) or, without one, background colour of the list. */
    public void setChattingBackground(String uriString, int color) {
        // createFromPath gives null for a path it cannot decode, which falls back to the colour. A
        // colour of 0 leaves the background unchanged.
        Drawable drawable = TextUtils.isEmpty(uriString) ? null : Drawable.createFromPath(uriString);
        if (drawable != null) {
            messageListView.setBackground(drawable);
        } else if (color != 0) {
            messageListView.setBackgroundColor(color);
        }
    }

    public void onResume() {
        // All rows are rebound on resume, so changes made while the screen was paused are shown.
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        registerObservers(false);
    }

    /** The list has nothing of its own open, so back is never taken here. */
    public boolean onBackPressed() {
        return false;
    }

    /** The list starts no activities of its own. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---------------------------------------------------------------- observers

    private void registerObservers(boolean register) {
        // recordOnly skips only the registering step. Unregistering in onDestroy still runs.
        if (recordOnly && register) {
            return;
        }
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // The same observer field instances go into both the register and the unregister calls,
        // which is why they are kept as final fields rather than made per call.
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeRevokeMessage(revokeObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, register);
    }

    private final Observer<IMMessage> messageStatusObserver = message -> {
        if (!isMyMessage(message)) {
            return;
        }
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            // The stored object is replaced with the one the SDK reports, and only that row is
            // rebound. Unknown uuids are ignored.
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    };

    private final Observer<RevokeMsgNotification> revokeObserver = notification -> {
        IMMessage message = notification == null ? null : notification.getMessage();
        if (message == null || !isMyMessage(message)) {
            return;
        }
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            // A revoked message is removed from the list, and the whole list is redrawn.
            items.remove(index);
            adapter.notifyDataSetChanged();
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver clearObserver = account -> {
        // Clears from other sessions are ignored. A match empties the shared list.
        if (TextUtils.equals(account, container.account)) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    };

    private class MsgItemEventListener implements MsgAdapter.ViewHolderEventListener {

        @Override
        public void onFailedBtnClick(IMMessage message) {
            // Only sent messages can be resent, so taps on incoming messages do nothing.
            if (message.getDirect() != MsgDirectionEnum.Out) {
                return;
            }
            // The status is set to sending and the row is rebound first, so the retry shows at
            // once. The SDK call's true marks the send as a resend.
            message.setStatus(MsgStatusEnum.sending);
            int index = indexOf(message.getUuid());
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
            NIMClient.getService(MsgService.class).sendMessage(message, true);
        }

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            // When the screen does not allow long clicks now, the click is returned as unhandled.
            if (!container.proxy.isLongClickEnabled()) {
                return false;
            }
            container.proxy.onItemLongClick(clickView, item);
            return true;
        }

        @Override
        public void onFooterClick(IMMessage message) {
            container.proxy.onItemFooterClick(message);
        }

        @Override
        public void onPatUserClick(IMMessage message) {
            container.proxy.onPatUserClick(message);
        }
    }
}
