/*
 * Renders channel feed rows: the avatar goes into a circular image, the nickname into one text
 * view and the message content into another. convert only forwards to bindItem, so a subclass can
 * override the binding in one place.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.common.ForestChannelBean;
import com.xj.talkchatroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeForestChannelAdapter extends BaseQuickAdapter<com.alrorix.model.common.ForestChannelBean, BaseViewHolder> {
    public HomeForestChannelAdapter() {
        super(R.layout.item_home_forest_channel);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ForestChannelBean forestChannelBean) {
        bindItem(baseViewHolder, forestChannelBean);
    }

    protected void bindItem(BaseViewHolder holder, com.alrorix.model.common.ForestChannelBean item) {
        CircleImageView head = holder.getView(R.id.forest_channel_head);
        TextView name = holder.getView(R.id.forest_channel_name);
        TextView content = holder.getView(R.id.forest_channel_content);
        GlideUtils.loadImg(head, item.getAvatar());
        // A colon and space are appended to the nickname, so "Ann" shows "Ann: " and the content
        // follows in its own view.
        name.setText(item.getNickname() + ": ");
        content.setText(item.getContent());

    }
}
