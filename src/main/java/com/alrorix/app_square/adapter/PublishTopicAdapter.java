/*
 * Lists topics as "#name" rows and marks the row whose adapter position equals the stored
 * selection.
 */
package com.alrorix.app_square.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_square.R;
import com.alrorix.model.square.SquareTopicListBean;

import java.util.List;

/**
 * The topics a post can be published under; the selected one is marked.
 */
public final class PublishTopicAdapter extends BaseQuickAdapter<SquareTopicListBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected, because no row has that position.
     */
    private int selectPosition = -1;

    public PublishTopicAdapter(List<SquareTopicListBean> topics) {
        super(R.layout.item_publish_topic, topics);
    }

    /**
     * Only stores the position; the mark moves once the caller notifies the adapter so the rows
     * are bound again.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareTopicListBean item) {
        helper.setText(R.id.tv_topic, "#" + item.getName());
        helper.getView(R.id.tv_topic).setSelected(helper.getAdapterPosition() == selectPosition);
    }
}
