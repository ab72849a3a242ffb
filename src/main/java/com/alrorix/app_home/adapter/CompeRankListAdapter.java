/*
 * Binds competition-rank rows using the shared RankListAdapter rank binding, then rewrites the
 * position text as a formatted value with a peak-points suffix.
 */
package com.alrorix.app_home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TextViewUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.RankItemBean;

/**
 * Description:竞赛排行
 */
public final class CompeRankListAdapter extends RankListAdapter {
    public CompeRankListAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder holder, RankItemBean o) {
        // convert does no work of its own, so every row goes through convertRank.
        convertRank(holder, o);
    }

    @Override
    protected void convertRank(BaseViewHolder holder, RankItemBean item) {
        super.convertRank(holder, item);
        // Runs after the parent call, so this text replaces whatever the parent wrote into the
        // same view.
        holder.setText(R.id.relation_rank_position_tv, TextViewUtils.formatCount(item.getValue()) + " · 巅峰积分");
    }
}
