/*
 * Binds each feedback question to a row of item_feed_ques. The content text goes into feed_tv and
 * the image URL is loaded into feed_iv through GlideUtils, with convert simply forwarding to
 * bindQuestion.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.FeedBackQuestionItemBean;

/**
 * 反馈界面问题列表
 */
public final class FeedQuestListAdapter extends BaseQuickAdapter<FeedBackQuestionItemBean, BaseViewHolder> {
    public FeedQuestListAdapter() {
        super(R.layout.item_feed_ques, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FeedBackQuestionItemBean item) {
        bindQuestion(holder, item);
    }

    protected void bindQuestion(BaseViewHolder holder, FeedBackQuestionItemBean item) {
        holder.setText(R.id.feed_tv, item.getContent());
        // The image is loaded again on every bind, so a recycled row shows the picture of the item
        // it now holds.
        GlideUtils.loadImg(holder.getView(R.id.feed_iv), item.getImage());
    }
}
