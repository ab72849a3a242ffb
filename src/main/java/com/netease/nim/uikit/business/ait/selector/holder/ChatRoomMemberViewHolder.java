/*
 * Binds a chat room member row in the @-mention contact picker, showing the member's nickname and
 * avatar. On each bind, convert first looks up the row's views and stores them in fields, then
 * fills them from the member held in the AitContactItem. The fields are only valid after that
 * lookup, so refresh depends on inflate having run first for the current holder.
 */
package com.netease.nim.uikit.business.ait.selector.holder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class ChatRoomMemberViewHolder
        extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactItem<ChatRoomMember>> {
    private HeadImageView headImageView;
    private TextView nameTextView;

    /**
     * The adapter is passed to the RecyclerViewHolder base class.
     */
    public ChatRoomMemberViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder,
                        AitContactItem<ChatRoomMember> data,
                        int position,
                        boolean isScrolling) {
        // Must run before refresh, because refresh writes into the views this call caches.
        inflate(holder);
        refresh(data.getModel());
    }

    /**
     * Caches the header image and name views of the given row in fields, so they are overwritten
     * on each bind.
     */
    public void inflate(BaseViewHolder data) {
        headImageView = data.getView(R.id.imageViewHeader);
        nameTextView = data.getView(R.id.textViewName);
    }

    /**
     * Throws if called before any inflate, since both view fields start null.
     */
    public void refresh(ChatRoomMember member) {
        nameTextView.setText(member.getNick());
        // The avatar is looked up by the member's account, not taken from the member object.
        headImageView.loadBuddyAvatar(member.getAccount());
    }
}
