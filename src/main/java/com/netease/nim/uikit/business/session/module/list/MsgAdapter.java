package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter of a chat's message list. Every message row uses nim_message_item; the holder class
 * MsgViewHolderFactory picks for a message fills its content. A message shows its time when it
 * is at least five minutes after the last message that showed one.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final Map<Class<? extends MsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();
    private final Set<String> timedItems = new HashSet<>();
    private final Container container;
    private ViewHolderEventListener eventListener;
    private IMMessage lastShowTimeItem;
    /** uuid of the last sent message the other side has read. */
    private String messageId;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
        int viewType = 0;
        for (Class<? extends MsgViewHolderBase> holder : MsgViewHolderFactory.getAllViewHolders()) {
            viewType++;
            addItemType(viewType, R.layout.nim_message_item, holder);
            holder2ViewType.put(holder, viewType);
        }
    }

    @Override
    protected int getViewType(IMMessage message) {
        return holder2ViewType.get(MsgViewHolderFactory.getViewHolderByType(message));
    }

    @Override
    protected String getItemKey(IMMessage message) {
        return message.getUuid();
    }

    public Container getContainer() {
        return container;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public boolean needShowTime(IMMessage message) {
        return timedItems.contains(message.getUuid());
    }

    /**
     * Works out which of the added messages show their time. With update the scan starts over
     * (the list was reloaded); otherwise it goes on from the last message that showed one.
     */
    public void updateShowTimeItem(List<IMMessage> items, boolean update) {
        IMMessage anchor = update ? null : lastShowTimeItem;
        if (update) {
            timedItems.clear();
        }
        for (IMMessage item : items) {
            if (anchor == null || item.getTime() - anchor.getTime() >= SHOW_TIME_INTERVAL) {
                timedItems.add(item.getUuid());
                anchor = item;
            } else {
                timedItems.remove(item.getUuid());
            }
        }
        lastShowTimeItem = anchor;
    }

    public boolean isRemoveTxtbg() {
        return container != null && container.isRemoveTxtBg();
    }

    public boolean isSameSide() {
        return container != null && container.isSameSide();
    }

    public boolean isHideHead() {
        return container != null && container.isHideHead();
    }

    public void setUuid(String messageId) {
        this.messageId = messageId;
    }

    public String getUuid() {
        return messageId;
    }

    public interface ViewHolderEventListener {
        /** The resend button of a failed message. */
        void onFailedBtnClick(IMMessage message);

        /** A long click on a message; true when it was handled. */
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        void onFooterClick(IMMessage message);

        void onPatUserClick(IMMessage message);
    }
}
