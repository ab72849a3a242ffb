/*
 * Fills the master level table in a popup, where each row shows fame, level, apprentice count,
 * bonus, a reward cell and a status cell. The status depends on whether a reward exists and on the
 * finished and rewarded flags. The row matching currentLevel gets a highlight background. The
 * reward text and the claim button are registered as child clicks, so the hosting screen performs
 * the claim.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.color.ColorUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.MasterRightsItemBean;

public final class MasterLevelPopAdapter extends BaseQuickAdapter<MasterRightsItemBean, BaseViewHolder> {
    public MasterLevelPopAdapter() {
        super(R.layout.item_master_level_pop, null);
        addChildClickViewIds(R.id.item_master_reward_tv, R.id.item_master_status_get_tv);
    }

    @Override
    public void convert(BaseViewHolder holder, MasterRightsItemBean item) {
        bindRightsItem(holder, item);
    }

    /**
     * Only stores the level to highlight and does not refresh anything, so the caller must notify
     * the adapter after changing it.
     */
    public final void setCurrentLevel(int level) {
        this.currentLevel = level;
    }

    /**
     * Starts at -1, so no row is highlighted or labeled as the current level until a level is set.
     */
    private int currentLevel = -1;

    protected void bindRightsItem(BaseViewHolder holder, MasterRightsItemBean item) {
        holder.setText(R.id.item_master_value_tv, String.valueOf(item.getFamous()));
        holder.setText(R.id.item_master_level_tv, String.valueOf(item.getLevel()));
        holder.setText(R.id.item_master_apprentice_tv, String.valueOf(item.getPrentice_count()));
        holder.setText(R.id.item_master_rights_tv, String.valueOf(item.getAdd()));
        CharSequence reward = item.getReward();
        // A null or empty reward counts as no reward. Such rows never show the claim button; only
        // the current level gets a status label, and other rows hide both status views.
        if (reward == null || reward.length() == 0) {
            if (this.currentLevel == item.getLevel()) {
                holder.setGone(R.id.item_master_status_get_tv, true);
                holder.setVisible(R.id.item_master_status_tv, true);
                holder.setText(R.id.item_master_status_tv, "当前等级");
            } else {
                holder.setGone(R.id.item_master_status_get_tv, true);
                holder.setGone(R.id.item_master_status_tv, true);
            }
        } else if (item.is_finished()) {
            if (!item.is_reward()) {
                // Every branch sets both status views explicitly, so a recycled row cannot keep a
                // button or label from its previous item.
                holder.setGone(R.id.item_master_status_tv, true);
                holder.setVisible(R.id.item_master_status_get_tv, true);
            } else {
                holder.setGone(R.id.item_master_status_get_tv, true);
                holder.setVisible(R.id.item_master_status_tv, true);
                holder.setText(R.id.item_master_status_tv, "已领取");
            }
        } else {
            holder.setGone(R.id.item_master_status_get_tv, true);
            holder.setVisible(R.id.item_master_status_tv, true);
            holder.setText(R.id.item_master_status_tv, "未完成");
        }
        CharSequence rewardText = item.getReward();
        // An empty reward shows a placeholder in black; otherwise the reward text is shown in the
        // highlight color.
        if (rewardText == null || rewardText.length() == 0) {
            holder.setText(R.id.item_master_reward_tv, "无");
            holder.setTextColor(R.id.item_master_reward_tv, ColorUtils.getColor(getContext(), R.color.black));
        } else {
            holder.setText(R.id.item_master_reward_tv, item.getReward().toString());
            holder.setTextColor(R.id.item_master_reward_tv, ColorUtils.getColor(getContext(), R.color.cFF498AFE));
        }
        // The background is set in both cases, so a recycled row does not keep the current-level
        // color.
        if (this.currentLevel == item.getLevel()) {
            holder.setBackgroundColor(R.id.item_master_level_cl, ColorUtils.getColor(getContext(), R.color.c80fb94));
        } else {
            holder.setBackgroundColor(R.id.item_master_level_cl, ColorUtils.getColor(getContext(), R.color.translate));
        }
    }
}
