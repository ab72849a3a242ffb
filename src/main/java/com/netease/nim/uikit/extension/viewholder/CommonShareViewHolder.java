/*
 * Shows a shared link card with a title, description and rounded image, and posts the card's URI
 * on the event bus when tapped. The tap handler set up in inflateContentView reads the bean field
 * that bindContentView fills from the message attachment.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.attachment.CommonShareAttachment;
import com.netease.nim.uikit.extension.bean.CommonShareBean;
import com.netease.nim.uikit.extension.bean.MessageUriEvent;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.utils.EventBusUtils;

public class CommonShareViewHolder extends MsgViewHolderBase {

    private ImageView ivPicture;
    private TextView tvTitle, tvContent;
    private CommonShareBean bean;

    public CommonShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_common_share_layout;
    }

    @Override
    protected void inflateContentView() {
        ivPicture = (ImageView) findViewById(R.id.iv_picture);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        // Posts a MessageUriEvent carrying the bound bean's URI, leaving the handling to whichever
        // subscriber listens for it, then reports the click to the analytics tracker.
        findViewById(R.id.ll_room_share).setOnClickListener(v -> {
            EventBusUtils.post(new MessageUriEvent(bean.getUri()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindContentView() {
        // Returns before touching bean when there is no message or attachment, so bean keeps the
        // value from the previous bind.
        if (message == null || message.getAttachment() == null) {
            return;
        }

        CommonShareAttachment attachment = (CommonShareAttachment) message.getAttachment();
        bean = attachment.getBean();
        tvTitle.setText(bean.getTitle());
        tvContent.setText(bean.getDesc());
        // The corner radius is 10 dp converted to pixels for the current screen density.
        GlideUtils.loadCornerImg(ivPicture, bean.getImage(), SizeUtils.dp2px(10.0F));
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_item_gift_right_selector;
    }

}
