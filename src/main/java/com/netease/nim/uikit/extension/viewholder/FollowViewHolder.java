/*
 * Shows a one-line follow notice built from the follow attachment and worded by message direction.
 * Bind fills the text only for attachment type 2, and this item turns off read receipts.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.attachment.FollowNotificationAttachment;

public class FollowViewHolder extends MsgViewHolderBase {

    private TextView follow_tv;

    private FollowNotificationAttachment followNotificationAttachment;

    public FollowViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_follow_layout;
    }

    @Override
    protected void inflateContentView() {
        follow_tv = (TextView) findViewById(R.id.follow_tv);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        followNotificationAttachment = (FollowNotificationAttachment) message.getAttachment();

        if (followNotificationAttachment.getType() == 2) {
            setMsgContent(followNotificationAttachment);
        }
    }

    private void setMsgContent(FollowNotificationAttachment attachment) {
        if (attachment == null) {
            return;
        }

        // Received messages name the sender as the one who followed you; sent messages name the
        // receiver as the one you followed. Both nicknames are read from the follow bean.
        if (isReceivedMessage()) {
            follow_tv.setText(attachment.getFollowNotificationBean().getSend_nickname() + "关注了你");
        } else {
            follow_tv.setText("你关注了" + attachment.getFollowNotificationBean().getRecv_nickname());
        }
    }

    /**
     * Marks the item as a middle item; together with the receipt override below, this sets the
     * notice apart from ordinary chat messages.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
