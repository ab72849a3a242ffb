/*
 * Shows a relation-request card with a title, body text and rounded icon taken from the
 * attachment's RelationBean, for RelationAttachment messages of type 10. inflateContentView does
 * nothing, so setMsgContent looks up every view again on each bind. Tapping the card routes to
 * "/userinfo/RelationBuildDesActivity" with the bean's apply_id in a Bundle.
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
import com.netease.nim.uikit.extension.attachment.RelationAttachment;
import com.netease.nim.uikit.extension.bean.RelationBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;

/**
 * 发起建立关系
 */
public class RelationViewHolder extends MsgViewHolderBase {
    private RelationAttachment attachment;


    public RelationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_relation_layout;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {

        if (message.getAttachment() == null) {
            return;
        }

        // The cast throws ClassCastException if the message carries a different attachment class.
        // Only the null case is filtered above.
        attachment = (RelationAttachment) message.getAttachment();
        if (attachment.getType() != 10) {
            return;
        }
        setMsgContent(attachment);


    }

    private void setMsgContent(RelationAttachment attachment) {
        if (message == null) {
            return;
        }
        // The bean is final because the anonymous click listener below captures it.
        final RelationBean bean = attachment.getBean();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(bean.getTitle());
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(bean.getContent());
        ImageView relation_icon = findViewById(R.id.relation_icon);
        TextView relation_go_tv = findViewById(R.id.relation_go_tv);
        RelativeLayout rl_relation = findViewById(R.id.rl_relation);
        // The listener is set again on every bind. A tap therefore always carries the apply_id of
        // the bean bound most recently, not one from an earlier message this holder showed.
        rl_relation.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("apply_id", bean.getApply_id());
                RouteNavigator.navigate("/userinfo/RelationBuildDesActivity", bundle);
            }
        });
        // The 10dp corner radius is converted to pixels for the current screen density before it
        // is passed to the image loader.
        GlideUtils.loadCornerImg(relation_icon, bean.getImage(), SizeUtils.dp2px(10F));
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_item_gift_right_selector;
    }
}
