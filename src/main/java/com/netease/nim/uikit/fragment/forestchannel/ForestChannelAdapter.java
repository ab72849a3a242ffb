/*
 * Feeds forest channel messages to a multi-type recycler list and decides which messages show a
 * timestamp header. The constructor numbers each holder class from the factory as a view type, and
 * getViewType maps an item back through the factory's choice of class. The time logic walks added
 * items in order, keeping an anchor, and flags an item when it starts a new gap of ten minutes or
 * more. Holders then ask needShowTime while binding. Flags are stored per timestamp in a set
 * shared by all items.
 */
package com.netease.nim.uikit.fragment.forestchannel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alrorix.model.common.ForestChannelBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ForestChannelAdapter extends BaseMultiItemFetchLoadAdapter<ForestChannelBean, BaseViewHolder> {

    private MsgAdapter.ViewHolderEventListener eventListener;
    private ForestChannelBean lastShowTimeItem;
    private String messageId;

    public ForestChannelAdapter(RecyclerView recyclerView, List<ForestChannelBean> data) {
        super(recyclerView, data);
        // View types start at 1 because the index is pre-incremented, so with the factory's two
        // holders the text holder gets 1 and the room share holder gets 2.
        int methodIndex = 0;
        for (Class<? extends ForestMsgViewHolderBase> viewHolder : ForestMsgViewHolderFactory.getAllViewHolders()) {
            addItemType(++methodIndex, R.layout.item_forest_channel, viewHolder);
            holder2ViewType.put(viewHolder, methodIndex);
        }
    }

    private Set<Long> timedItems = new HashSet<>();

    /**
     * Although declared below the constructor, this map is initialised before the constructor body
     * runs, so the registration loop can fill it.
     */
    private Map<Class<? extends ForestMsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();

    @Override
    protected int getViewType(ForestChannelBean forestChannelBean) {
        // The returned Integer is unboxed, so this depends on every class the factory can return
        // also appearing in getAllViewHolders and thus in this map.
        return holder2ViewType.get(ForestMsgViewHolderFactory.getViewHolderByType(forestChannelBean));
    }

    @Override
    protected String getItemKey(ForestChannelBean forestChannelBean) {
        return forestChannelBean.getId();
    }

    public void setEventListener(MsgAdapter.ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public MsgAdapter.ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /**
     * 是否需要显示时间item
     */
    public boolean needShowTime(ForestChannelBean item) {
        // Lookup is by timestamp, so two items with the same ts share one flag.
        return timedItems.contains(item.getTs());
    }

    /**
     * 更新显示时间
     *
     * @param addedListItems 新增消息items
     * @param update         true:从头重新计算； false:接着上次显示时间的消息计算
     * @param checkVisible   true:保存最后一条带时间显示的消息； false:不保存
     */
    public void updateShowTimeItem(List<ForestChannelBean> addedListItems, boolean update, boolean checkVisible) {
        // With update true the walk starts with no anchor, so the first item always shows its
        // time; otherwise it continues from the last saved anchor.
        ForestChannelBean anchor = update ? null : lastShowTimeItem;
        for (ForestChannelBean item : addedListItems) {
            if (setShowTimeFlag(item, anchor)) {
                anchor = item;
            }
        }

        if (checkVisible) {
            // The anchor is only remembered when checkVisible is true; otherwise the next
            // incremental call still starts from the earlier saved item.
            lastShowTimeItem = anchor;
        }
    }

    private boolean setShowTimeFlag(ForestChannelBean item, ForestChannelBean anchor) {
        boolean isShowTime = false;

        if (hideTimeAlways(item)) {
            setShowTime(item, false);
        } else if (anchor == null) {
            isShowTime = true;
            setShowTime(item, true);
        } else {
            long time1 = anchor.getTs();
            long time2 = item.getTs();
            // Timestamps are in seconds, so the product is a gap in milliseconds compared with
            // 600000. Example: anchor 1000 and item 1500 give 500000, so the time is hidden and
            // the anchor stays; item 1700 gives 700000, so it is shown and becomes the new anchor.
            if ((time2 - time1) * 1000 < 10 * 60 * 1000) {
                // With an equal timestamp nothing is removed, because the set entry is shared with
                // the anchor and removing it would also hide the anchor's time.
                if (time2 != time1) {
                    setShowTime(item, false);
                }
            } else {
                isShowTime = true;
                setShowTime(item, true);
            }
        }

        return isShowTime;
    }

    private void setShowTime(ForestChannelBean item, boolean show) {
        if (show) {
            timedItems.add(item.getTs());
        } else {
            timedItems.remove(item.getTs());
        }
    }

    private boolean hideTimeAlways(ForestChannelBean item) {
        return false;
    }


    public boolean isRemoveTxtbg() {
        return false;
    }

    public void setUuid(String messageId) {
        this.messageId = messageId;
    }

    public String getUuid() {
        return this.messageId;
    }

    public interface ViewHolderEventListener {
        void onFailedBtnClick(IMMessage message);

        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        void onFooterClick(IMMessage message);

        void onPatUserClick(IMMessage message);
    }
}
