/*
 * Renders the heat reward list, where each item's status chooses both a label and an icon. Status
 * 1 shows the claimed label with the done icon, status 2 shows the unlock text with a second line
 * and the lock icon, and any other value shows the claimable label. The unlock text and current
 * level are supplied through setters and start as an empty string and -1.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.HotRewardBean;

/**
 * 热度奖励列表
 */
public final class HotRewardAdapter extends BaseQuickAdapter<HotRewardBean, BaseViewHolder> {
    public HotRewardAdapter() {
        super(R.layout.item_hot_reward, null);
    }

    @Override
    public void convert(BaseViewHolder holder, HotRewardBean item) {
        bindRewardItem(holder, item);
    }

    public final void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    private int currentLevel = -1;

    /**
     * This text is read only for status 2 rows, so set it before binding. The setter does not
     * rebind rows that are already shown; for example, "Lv.5" renders above a second line holding
     * the unlock word.
     */
    public final void setUnlockLevelText(String str) {
        this.unlockLevelText = str;
    }

    private String unlockLevelText = "";

    protected void bindRewardItem(BaseViewHolder holder, HotRewardBean item) {
        ImageView imageView = holder.getView(R.id.hot_reward_iv);
        if (item.getStatus() == 1) {
            holder.setText(R.id.hot_reward_tv, "已领取");
            imageView.setImageResource(R.drawable.hot_get_done);
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.hot_reward_tv, this.unlockLevelText + "\n解锁");
            imageView.setImageResource(R.drawable.hot_get_lock);
        } else {
            holder.setText(R.id.hot_reward_tv, "可领取");
            imageView.setImageResource(R.drawable.hot_get_icon);
        }
    }
}
