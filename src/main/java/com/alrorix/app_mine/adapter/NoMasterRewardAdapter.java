/*
 * Lists rewards in item_no_master_reward rows. Each row shows an image with 6dp rounded corners, a
 * quantity label built from the reward's content, and the reward's name.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.RewardListBean;

public final class NoMasterRewardAdapter extends BaseQuickAdapter<RewardListBean, BaseViewHolder> {
    public NoMasterRewardAdapter() {
        super(R.layout.item_no_master_reward, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RewardListBean rewardListBean) {
        renderItem(baseViewHolder, rewardListBean);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, RewardListBean rewardListBean) {
        GlideUtils.loadCornerImg((ImageView) ((RoundedImageView) baseViewHolder.getView(R.id.nomater_reward_iv)), rewardListBean.getImage(), SizeUtils.dp2px(6.0f));
        // Unit type 1 adds "天" after the amount, so content 7 gives "x7天". Any other unit type
        // gives just "x7".
        if (rewardListBean.getUnit_type() == 1) {
            baseViewHolder.setText(R.id.nomater_reward_tv, "x" + rewardListBean.getContent() + "天");
        } else {
            baseViewHolder.setText(R.id.nomater_reward_tv, "x" + rewardListBean.getContent());
        }
        baseViewHolder.setText(R.id.nomaster_reward_name, rewardListBean.getName());
    }
}
