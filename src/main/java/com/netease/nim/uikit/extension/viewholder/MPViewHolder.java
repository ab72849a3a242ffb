/*
 * Displays an application card with a title, content and rounded icon, and opens the application
 * screen for its apply id when tapped. inflateContentView does nothing. The view lookups and the
 * tap handler are set in setMsgContent on each bind for attachment type 14, so the handler holds
 * the bean from the latest type-14 bind.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.router.RouteNavigator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.OnNoDoubleClickListener;
import com.netease.nim.uikit.extension.attachment.MPAttachment;
import com.netease.nim.uikit.extension.bean.MPApplyBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public class MPViewHolder extends MsgViewHolderBase {

    private MPAttachment attachment;

    public MPViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_mp_layout;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        attachment = (MPAttachment) message.getAttachment();
        if (attachment.getType() == 14) {
            setMsgContent(attachment);
        }
    }

    private void setMsgContent(MPAttachment attachment) {
        if (message == null) {
            return;
        }
        // bean is captured by the tap handler below, so navigation uses this bind's apply id
        // rather than a later message's.
        MPApplyBean bean = attachment.getBean();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(bean.getTitle());
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(bean.getContent());

        ImageView icon = findViewById(R.id.relation_icon);
        TextView goTv = findViewById(R.id.relation_go_tv);
        RelativeLayout rlRelation = findViewById(R.id.rl_relation);
        rlRelation.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The target screen receives only the int apply_id; nothing else from the bean is
                // passed.
                Bundle bundle = new Bundle();
                bundle.putInt("apply_id", bean.getApply_id());
                RouteNavigator.navigate("/userinfo/MPApplyActivity", bundle);
            }
        });
        // Icon corners are rounded by 10 dp converted to pixels.
        GlideUtils.loadCornerImg(icon, bean.getImage(), SizeUtils.dp2px(10.0F));
    }

    /**
     * Uses the same gift right-side selector drawable as the common share card.
     */
    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_item_gift_right_selector;
    }

}
