/*
 * Shows a centred plain-text tip for TipsNotificationAttachment messages of type 1, copying the
 * bean's text into a single TextView. There is no read receipt. bindContentView filters by
 * attachment and type before setMsgContent writes the text.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.attachment.TipsNotificationAttachment;

public class TipsViewHolder extends MsgViewHolderBase {
    private TextView tips_tv;
    private TipsNotificationAttachment tipsNotificationAttachment;

    public TipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_tips_layout;
    }

    @Override
    protected void inflateContentView() {
        tips_tv = findViewById(R.id.tips_tv);
    }

    @Override
    protected void bindContentView() {

        if (message.getAttachment() == null) {
            return;
        }

        // The cast throws ClassCastException if the message carries another attachment class. For
        // a type other than 1, the tip text is left untouched.
        tipsNotificationAttachment = (TipsNotificationAttachment) message.getAttachment();
        if (tipsNotificationAttachment.getType() != 1) {
            return;
        }
        setMsgContent(tipsNotificationAttachment);

    }

    private void setMsgContent(TipsNotificationAttachment attachment) {
        if (attachment == null) {
            return;
        }

        // The text comes straight from the bean with no formatting, so an empty string leaves the
        // tip blank.
        tips_tv.setText(attachment.getTipsNotificationBean().getText());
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
