/*
 * Shows recommended users in one of two modes chosen by the constructor's type: 1, or any other
 * value. An item whose getType() is 0 renders a user card with avatar, level badge, gender icon,
 * content text and an action button. Any other item renders a tips row whose wording depends on
 * the mode. The button's label, colour and enabled state depend on the mode and the item's status.
 * Clicks on the button, the avatar and mp_edit_sp reach the base adapter's child-click listener.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.color.ColorUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.MPRecommendItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NoMasterAdapter extends BaseMultiItemQuickAdapter<MPRecommendItemBean, BaseViewHolder> {
    public static final Companion companion = new Companion();
    /**
     * Mode flag: 1 selects the "拜师" button label and the tips text ending in 师父; any other value
     * selects "收徒" and the tips text ending in 徒弟.
     */
    private final int type;

    public static final class Companion {
        private Companion() {
        }
    }

    public NoMasterAdapter(int type) {
        super(null);
        this.type = type;
        // Item type 1 maps to the tips layout and 0 to the card layout, and renderItem's branch on
        // getType() relies on these same two values.
        addItemType(1, R.layout.item_mp_recommend_tips);
        addItemType(0, R.layout.item_no_master_recommend);
        addChildClickViewIds(R.id.item_no_master_apply, R.id.item_no_master_head, R.id.mp_edit_sp);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MPRecommendItemBean mPRecommendItemBean) {
        renderItem(baseViewHolder, mPRecommendItemBean);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, MPRecommendItemBean mPRecommendItemBean) {
        if (mPRecommendItemBean.getType() == 0) {
            CircleImageView headView = (CircleImageView) baseViewHolder.getView(R.id.item_no_master_head);
            TextView nameView = (TextView) baseViewHolder.getView(R.id.item_no_master_name);
            TextView levelView = (TextView) baseViewHolder.getView(R.id.mine_level_tv);
            TextView statusView = (TextView) baseViewHolder.getView(R.id.item_no_master_status_tv);
            TextView contentView = (TextView) baseViewHolder.getView(R.id.item_no_master_content);
            ImageView sexView = (ImageView) baseViewHolder.getView(R.id.item_no_master_sex);
            ImageView levelBgView = (ImageView) baseViewHolder.getView(R.id.level_bg_iv);
            ShapeTextView applyView = (ShapeTextView) baseViewHolder.getView(R.id.item_no_master_apply);
            GlideUtils.loadRoundImg((ImageView) headView, mPRecommendItemBean.getAvatar());
            GlideUtils.loadImg(levelBgView, mPRecommendItemBean.getLevel_icon());
            nameView.setText(mPRecommendItemBean.getNickname());
            levelView.setText(String.valueOf(mPRecommendItemBean.getLevel()));
            // Gender 1 shows energy_rank_nan; every other value, including unset ones, shows
            // energy_rank_nv.
            if (mPRecommendItemBean.getGender() == 1) {
                sexView.setImageResource(R.drawable.energy_rank_nan);
            } else {
                sexView.setImageResource(R.drawable.energy_rank_nv);
            }
            statusView.setText(mPRecommendItemBean.getContent());
            contentView.setText(mPRecommendItemBean.getContent());
            // In mode 1, status 1 disables the button and shows grey "已申请"; any other status
            // enables it with black "拜师". Every card branch returns, so the tips code below never
            // runs for a card.
            if (this.type == 1) {
                if (mPRecommendItemBean.getStatus() == 1) {
                    applyView.setEnabledPlus(false);
                    applyView.setTextColor(ColorUtils.getColor(getContext(), R.color.c9a9a9a));
                    applyView.setText("已申请");
                    return;
                }
                applyView.setTextColor(ColorUtils.getColor(getContext(), R.color.black));
                applyView.setEnabledPlus(true);
                applyView.setText("拜师");
                return;
            } else if (mPRecommendItemBean.getStatus() == 1) {
                applyView.setTextColor(ColorUtils.getColor(getContext(), R.color.c9a9a9a));
                applyView.setEnabledPlus(false);
                applyView.setText("已申请");
                return;
            } else {
                applyView.setTextColor(ColorUtils.getColor(getContext(), R.color.black));
                applyView.setEnabledPlus(true);
                applyView.setText("收徒");
                return;
            }
        }
        // Reached only for items whose type is not 0, which are shown as the tips row.
        TextView tipsView = (TextView) baseViewHolder.getView(R.id.tips_tv);
        // The two tips texts are identical except for their final word, which matches the mode.
        if (this.type == 1) {
            tipsView.setText("当前未填写信息，填写信息将更精准的为您推荐合适的师父 ");
        } else {
            tipsView.setText("当前未填写信息，填写信息将更精准的为您推荐合适的徒弟 ");
        }
    }
}
