/*
 * Renders the guild energy ranking. The first three rows get a special background and medal icon;
 * every later row gets a white background and its rank number. Rank comes from getRealPosition,
 * which removes header rows from the holder's adapter position. The two drawable lists are indexed
 * by that rank, so their order must stay first, second, third.
 */
package com.elrolor.app_group.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.utils.GroupPositionUtils;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GuildUserRankRankListBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * @Title: 公会能量排名
 */
public final class GroupEnergyRankItemAdapter extends BaseQuickAdapter<GuildUserRankRankListBean, BaseViewHolder> {
    /**
     * Row backgrounds for ranks 0 to 2, in the same order as rankIvList.
     */
    private final ArrayList<Integer> resourceList;
    /**
     * Medal icons for ranks 0 to 2; index i goes to the row whose real position is i.
     */
    private final ArrayList<Integer> rankIvList;

    public GroupEnergyRankItemAdapter() {
        super(R.layout.item_group_energy_rank, null);

        this.addChildClickViewIds(R.id.group_rank_head);

        this.rankIvList = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.group_rank_one), Integer.valueOf(R.drawable.group_rank_two), Integer.valueOf(R.drawable.group_rank_three)});
        this.resourceList = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.bg_group_rank_one), Integer.valueOf(R.drawable.bg_group_rank_two), Integer.valueOf(R.drawable.bg_group_rank_three)});
    }

    @Override
    protected void convert(BaseViewHolder holder, GuildUserRankRankListBean item) {
        CommonHeaderView avhead = (CommonHeaderView) holder.getView(R.id.group_rank_head);
        ImageView sexIv = (ImageView) holder.getView(R.id.group_rank_sex);
        ShapeTextView groupPositionV = (ShapeTextView) holder.getView(R.id.group_rank_position_tv);
        GroupPositionUtils.INSTANCE.getGroupPositionTv(groupPositionV, item.getPosition());

        avhead.loadAvatar(item.getAvatar(), "");
        ConstraintLayout lay = (ConstraintLayout) holder.getView(R.id.item_group_rank_layout);
        // With one header, the holder at adapter position 1 has real position 0 and gets the first
        // background and icon.
        if (getRealPosition(holder) < 3) {
            lay.setBackgroundResource(((Number) this.resourceList.get(getRealPosition(holder))).intValue());
            holder.setImageResource(R.id.group_rank_iv, this.rankIvList.get(getRealPosition(holder)));
        } else {
            // Reset on every bind because recycled holders may still carry a top-three background.
            lay.setBackgroundResource(R.color.white);
        }
        // The icon and the number text are mutually exclusive. Top three show the icon and later
        // rows show the number.
        holder.setVisible(R.id.group_rank_iv, getRealPosition(holder) < 3);
        holder.setVisible(R.id.group_rank_tv, getRealPosition(holder) >= 3);
        String nickname = item.getNickname();
        holder.setText(R.id.group_rank_name, nickname != null ? nickname : "");
        // Only gender 1 gets the nan drawable; any other value, including 0, gets nv.
        if (item.getGender() == 1) {
            sexIv.setImageResource(R.drawable.energy_rank_nan);
        } else {
            sexIv.setImageResource(R.drawable.energy_rank_nv);
        }

        // Displayed rank is one-based, so real position 4 shows "5".
        holder.setText(R.id.group_rank_tv, String.valueOf(getRealPosition(holder) + 1));
        holder.setText(R.id.group_rank_energy_number_tv, String.valueOf(item.getValue()));

    }

    /**
     * Subtracts the header count so the result indexes the data list; without headers it equals
     * the adapter position.
     */
    public final int getRealPosition(BaseViewHolder holder) {
        return holder.getBindingAdapterPosition() - getHeaderLayoutCount();
    }
}
