/*
 * Renders system notification messages. The sender's title comes from UserInfoHelper. The content
 * comes from the attachment bean for relation, MP and game-room-share attachments, and from the
 * message text otherwise. The detail link is shown only for those three attachment types. The time
 * is converted before formatting, and the header always shows a fixed office icon.
 */
package com.netease.nim.uikit.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TimeFormatter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.extension.attachment.GameRoomShareAttachment;
import com.netease.nim.uikit.extension.attachment.MPAttachment;
import com.netease.nim.uikit.extension.attachment.RelationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class SystemNotificationAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {

    public SystemNotificationAdapter(List<IMMessage> data) {
        super(R.layout.item_system_notifacation, data);
        // The avatar and the detail link are both registered so their taps reach the child-click
        // listener.
        addChildClickViewIds(R.id.iv_header);
        addChildClickViewIds(R.id.relation_detail_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessage message) {
        helper.setText(R.id.tv_name, UserInfoHelper.getUserTitleName(message.getFromAccount(), message.getSessionType()));
        // Every branch sets both the content and the link visibility because rows are recycled, so
        // a plain message must hide a link left from an attachment row.
        if (message.getAttachment() instanceof RelationAttachment) {
            helper.setText(R.id.tv_content, ((RelationAttachment) (message.getAttachment())).getBean().getContent());
            helper.setVisible(R.id.relation_detail_tv, true);
        } else if (message.getAttachment() instanceof MPAttachment) {
            helper.setText(R.id.tv_content, ((MPAttachment) (message.getAttachment())).getBean().getContent());
            helper.setVisible(R.id.relation_detail_tv, true);
        } else if (message.getAttachment() instanceof GameRoomShareAttachment) {
            // The game-room-share bean supplies its text through getText, not getContent like the
            // other two.
            helper.setText(R.id.tv_content, ((GameRoomShareAttachment) (message.getAttachment())).getBean().getText());
            helper.setVisible(R.id.relation_detail_tv, true);
        } else {
            helper.setText(R.id.tv_content, message.getContent());
            helper.setVisible(R.id.relation_detail_tv, false);
        }
        // Divides the message time by 1000 before formatting. For example, 5500 becomes 5 because
        // of long division, which drops the sub-second part.
        helper.setText(R.id.tv_time, TimeFormatter.formatTime(message.getTime() / 1000L));
        ImageView headerView = helper.getView(R.id.iv_header);
        // The header always shows this fixed icon, whatever the sender.
        headerView.setImageResource(R.drawable.message_office_icon);
    }
}
