/*
 * Multi-type adapter for the recent contacts list: each RecentContact picks a view type by its
 * session type, and both types inflate the same row layout with different holder classes. It also
 * carries the RecentContactsCallback that the holders read when binding.
 */
package com.netease.nim.uikit.business.recent.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.holder.ChatRoomRecentViewHolder;
import com.netease.nim.uikit.business.recent.holder.CommonRecentViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Rows of the recent contacts list: P2P sessions and team sessions (whose digest names the
 * sender).
 */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    private static final int VIEW_TYPE_COMMON = 1;
    private static final int VIEW_TYPE_TEAM = 2;

    /**
     * Read by the row holders at bind time; CommonRecentViewHolder treats null as ignoring taps
     * and using default digests.
     */
    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, data);
        addItemType(VIEW_TYPE_COMMON, R.layout.nim_recent_contact_list_item, CommonRecentViewHolder.class);
        addItemType(VIEW_TYPE_TEAM, R.layout.nim_recent_contact_list_item, ChatRoomRecentViewHolder.class);
    }

    @Override
    protected int getViewType(RecentContact recent) {
        // Only team sessions get the team type; P2P and any other session type fall to the common
        // holder.
        return recent.getSessionType() == SessionTypeEnum.Team ? VIEW_TYPE_TEAM : VIEW_TYPE_COMMON;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
