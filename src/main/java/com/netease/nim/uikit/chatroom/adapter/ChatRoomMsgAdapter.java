/*
 * Adapter for a chat room's message list. The constructor gives each distinct holder class from
 * ChatRoomMsgViewHolderFactory its own view type, all sharing the row layout, and getViewType maps
 * a message to its type through the same factory. Which messages show a time is worked out by
 * updateShowTimeItem and kept as a set of uuids that needShowTime reads.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.chatroom.ChatRoomMsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter of a chat room's message list (rows nim_chat_room_message_item, content by the holder
 * ChatRoomMsgViewHolderFactory picks). A message shows its time when it is at least five minutes
 * after the last one that showed it.
 */
public class ChatRoomMsgAdapter extends BaseMultiItemFetchLoadAdapter<ChatRoomMessage, BaseViewHolder> {

    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final Map<Class<? extends ChatRoomMsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();
    private final Set<String> timedItems = new HashSet<>();
    private ChatRoomMessage lastShowTimeItem;
    private ViewHolderEventListener eventListener;
    private String messageId;
    /** 0: received messages left, sent ones right; any other value: all on the left. */
    private int headImgDirection;

    public ChatRoomMsgAdapter(RecyclerView recyclerView, List<ChatRoomMessage> data) {
        super(recyclerView, data);
        // Types are numbered from 1 in the factory's list order; a holder listed twice keeps its
        // first number.
        int viewType = 0;
        for (Class<? extends ChatRoomMsgViewHolderBase> holder : ChatRoomMsgViewHolderFactory.getAllViewHolders()) {
            if (!holder2ViewType.containsKey(holder)) {
                viewType++;
                addItemType(viewType, R.layout.nim_chat_room_message_item, holder);
                holder2ViewType.put(holder, viewType);
            }
        }
    }

    @Override
    protected int getViewType(ChatRoomMessage message) {
        // The factory's answer must be one of the holders registered in the constructor; the map
        // has no fallback type.
        return holder2ViewType.get(ChatRoomMsgViewHolderFactory.getViewHolderByType(message));
    }

    @Override
    protected String getItemKey(ChatRoomMessage message) {
        // Rows are identified by message uuid.
        return message.getUuid();
    }

    public boolean needShowTime(ChatRoomMessage message) {
        return timedItems.contains(message.getUuid());
    }

    /** Works out which added messages show their time (with update, from the list's start). */
    public void updateShowTimeItem(List<ChatRoomMessage> items, boolean update) {
        // With update the anchor is dropped, so the first item always shows its time; otherwise
        // counting continues from the last timed message of the previous call.
        ChatRoomMessage anchor = update ? null : lastShowTimeItem;
        for (ChatRoomMessage item : items) {
            // Items are compared in list order, so they are expected oldest first. With the anchor
            // at 10:00, items at 10:03, 10:06 and 10:08 give no, yes (6 minutes), no (2 minutes
            // after the new anchor 10:06).
            if (anchor == null || item.getTime() - anchor.getTime() >= SHOW_TIME_INTERVAL) {
                timedItems.add(item.getUuid());
                anchor = item;
            } else {
                // Removing clears a time mark left by an earlier pass over the same message.
                timedItems.remove(item.getUuid());
            }
        }
        // An empty list with update leaves no anchor, so the next added message shows its time.
        lastShowTimeItem = anchor;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public String getUuid() {
        return messageId;
    }

    public void setUuid(String messageId) {
        this.messageId = messageId;
    }

    public int getHeadImgDirection() {
        return headImgDirection;
    }

    public void setHeadImgDirection(int headImgDirection) {
        this.headImgDirection = headImgDirection;
    }

    public interface ViewHolderEventListener {
        void onFailedBtnClick(ChatRoomMessage message);

        void onAvatarClick(View view, ChatRoomMessage message);

        void onAvatarLongClick(View view, ChatRoomMessage message);

        void onMsgLongClick(View view, ChatRoomMessage message);

        void onLevelClick(ChatRoomMessage message);
    }
}
