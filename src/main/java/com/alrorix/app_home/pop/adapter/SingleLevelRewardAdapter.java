/*
 * Binds each UnlockPrice in a level reward list to a row showing its image, a count label and its
 * name. BaseQuickAdapter calls convert for every row it binds, and convert hands the work to
 * bindLevelReward.
 */
package com.alrorix.app_home.pop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.UnlockPrice;

/**
 *  单个关卡奖励
 */
public final class SingleLevelRewardAdapter extends BaseQuickAdapter<UnlockPrice, BaseViewHolder> {
    /**
     * The layout id goes straight to BaseQuickAdapter and must contain the level_reward_iv,
     * level_reward_number and level_reward_name views that bindLevelReward looks up.
     */
    public SingleLevelRewardAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Unit type 1 appends 天 to the count, so count 7 gives "7天". Any other unit type puts "x" in
     * front instead, giving "x7".
     */
    protected void bindLevelReward(BaseViewHolder baseViewHolder, UnlockPrice unlockPrice) {
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.level_reward_iv), unlockPrice.getImage());
        if (unlockPrice.getUnit_type() == 1) {
            baseViewHolder.setText(R.id.level_reward_number, unlockPrice.getCount() + "天");
        } else {
            baseViewHolder.setText(R.id.level_reward_number, "x" + unlockPrice.getCount());
        }
        baseViewHolder.setText(R.id.level_reward_name, unlockPrice.getName());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UnlockPrice unlockPrice) {
        bindLevelReward(baseViewHolder, unlockPrice);
    }
}
