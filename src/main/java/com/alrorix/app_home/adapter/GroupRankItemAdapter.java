/*
 * Binds group-ranking rows. Each row shows the group logo, energy, level, name and a join button.
 * The rank comes from the row's position minus any header rows. The top three rows get a medal
 * icon and a tinted background from two parallel three-entry lists; later rows show a plain number
 * on white. The join button's text and style depend on whether the item carries a status string.
 */
package com.alrorix.app_home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.group.GroupDetailBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class GroupRankItemAdapter extends BaseQuickAdapter<GroupDetailBean, BaseViewHolder> {
    /**
     * Medal icons for ranks 1 to 3. They are indexed by real position 0 to 2, and their order
     * matches resourceList.
     */
    private final ArrayList<Integer> rankIconIds = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.group_rank_one), Integer.valueOf(R.drawable.group_rank_two), Integer.valueOf(R.drawable.group_rank_three));
    /**
     * Row backgrounds for ranks 1 to 3, indexed in the same way as rankIconIds.
     */
    private final ArrayList<Integer> resourceList = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.bg_group_rank_one), Integer.valueOf(R.drawable.bg_group_rank_two), Integer.valueOf(R.drawable.bg_group_rank_three));

    public GroupRankItemAdapter() {
        super(R.layout.item_group_tank);
        // Clicks on the join button go to the adapter's child-click listener, not to the row.
        addChildClickViewIds(R.id.group_rank_join_tv);
    }

    @Override
    public void convert(BaseViewHolder holder, GroupDetailBean item) {
        // The rank is one-based. For example, with one header and binding position 3, the real
        // position is 2 and the row shows "3".
        holder.setText(R.id.group_rank_tv, String.valueOf(getRealPosition(holder) + 1));
        RoundedImageView roundedImageView = (RoundedImageView) holder.getView(R.id.group_rank_logo);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.item_group_rank_layout);
        TextView textView = (TextView) holder.getView(R.id.group_rank_join_tv);
        GlideUtils.loadCornerImg(roundedImageView, item.getLogo(), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f));
        holder.setText(R.id.group_rank_energy_tv, String.valueOf(item.getEnergy()));
        holder.setText(R.id.group_rank_level, "Lv." + item.getLevel());
        holder.setText(R.id.group_rank_name, item.getName().toString());
        // The medal view and the number view are complementary: positions 0 to 2 show the medal
        // and later positions show the number.
        holder.setVisible(R.id.group_rank_iv, getRealPosition(holder) < 3);
        holder.setVisible(R.id.group_rank_tv, getRealPosition(holder) >= 3);
        // The else branch must reset the background to white. Otherwise a recycled top-three row
        // would keep its tinted background.
        if (getRealPosition(holder) < 3) {
            Integer num = this.resourceList.get(getRealPosition(holder));
            constraintLayout.setBackgroundResource(num.intValue());
            int i = R.id.group_rank_iv;
            Integer num2 = this.rankIconIds.get(getRealPosition(holder));
            holder.setImageResource(i, num2.intValue());
        } else {
            constraintLayout.setBackgroundResource(R.color.white);
        }
        // An empty or null status shows the green apply-to-join button. Any other status is shown
        // as greyed text on the joined background.
        if (TextUtils.isEmpty(item.getStatus())) {
            textView.setText("申请入会");
            textView.setBackgroundResource(R.drawable.bg_rank_join_group);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c00de75));
            return;
        }
        textView.setText(item.getStatus());
        textView.setBackgroundResource(R.drawable.bg_rank_joined_group);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cbebebe));
    }

    /**
     * Header rows are subtracted so that ranking and list indexing start at 0 with the first data
     * row.
     */
    public final int getRealPosition(BaseViewHolder holder) {
        return holder.getBindingAdapterPosition() - getHeaderLayoutCount();
    }
}
