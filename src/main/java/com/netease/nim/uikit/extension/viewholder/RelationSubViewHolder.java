/*
 * Renders a centred notice for a RelationSubAttachment whose type is 10, saying that intimacy will
 * start to decay in three days because the two users have not interacted. bindContentView casts
 * the attachment and checks its type, then hands it to setMsgContent, which picks the wording by
 * message direction. No read receipt is shown.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.attachment.RelationSubAttachment;

public class RelationSubViewHolder extends MsgViewHolderBase {
    private RelationSubAttachment attachment;
    private TextView relationSubTv;

    public RelationSubViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_relation_sub_layout;
    }

    @Override
    protected void inflateContentView() {
        relationSubTv = findViewById(R.id.relation_sub_tv);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }

        attachment = (RelationSubAttachment) message.getAttachment();
        // Any other type returns before setMsgContent, so the text view keeps whatever it already
        // held.
        if (attachment.getType() != 10) {
            return;
        }
        setMsgContent(attachment);
    }


    private void setMsgContent(RelationSubAttachment attachment) {
        if (message == null) {
            return;
        }
        // A received message names the sender; a sent one names the recipient, so each side reads
        // the notice from its own point of view.
        if (isReceivedMessage()) {
            relationSubTv.setText(attachment.getBean().getSend_nickname() + "与你长时间未进行互动，亲密度\n将在3天后进行衰减");
        } else {
            relationSubTv.setText("你与" + attachment.getBean().getTo_nickname() + "长时间未进行互动，亲密度\n将在3天后进行衰减");
        }
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_item_gift_right_selector;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
