/*
 * Binds a couple ranking row: two avatars with frames, both nicknames, an intimacy-value label and
 * a rank badge. Here type changes only the label colour (0 gives one colour, any other value the
 * other), and the label text stays fixed. Rank styling indexes two parallel three-entry lists of
 * medals and row backgrounds by getRealPosition, the binding position minus header views.
 */
package com.alrorix.app_home.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TextViewUtils;
import com.demo.base.utils.color.ColorUtils;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.app_home.R;
import com.alrorix.model.user.GetGuardRankItemResponse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SweetRankListAdapter extends BaseQuickAdapter<GetGuardRankItemResponse, BaseViewHolder> {

    private final int type;
    private final ArrayList<Integer> rankIvList = CollectionsKt.arrayListOf(R.drawable.group_rank_one, R.drawable.group_rank_two, R.drawable.group_rank_three);
    private final ArrayList<Integer> resourceList = CollectionsKt.arrayListOf(R.drawable.bg_group_rank_one, R.drawable.bg_group_rank_two, R.drawable.bg_group_rank_three);

    public SweetRankListAdapter(int type) {
        super(R.layout.item_sweet_rank_list, null);
        this.type = type;
        // Clicks on either avatar reach the child click listener with the row's position.
        addChildClickViewIds(R.id.relation_rank_head_right, R.id.relation_rank_head);
    }

    @Override
    public void convert(BaseViewHolder holder, GetGuardRankItemResponse item) {
        convertSweetRank(holder, item);
    }

    protected void convertSweetRank(BaseViewHolder holder, GetGuardRankItemResponse item) {
        CommonHeaderView  headView = holder.getView(R.id.relation_rank_head);
        CommonHeaderView  targetHeadView = holder.getView(R.id.relation_rank_head_right);
        ConstraintLayout  layout = holder.getView(R.id.item_relation_rank_layout);
        headView.loadAvatar(item.getAvatar(), item.getAvatar_frame());
        targetHeadView.loadAvatar(item.getAvatar_other(), item.getAvatar_frame_other());
        holder.setText(R.id.relation_rank_name, item.getNickname().toString());
        holder.setText(R.id.target_name,  item.getNickname_other().toString());
        if (type == 0) {
            holder.setTextColor(R.id.relation_rank_position_tv, ColorUtils.getColor(getContext(), R.color.cFFFF9A82));
        } else {
            holder.setTextColor(R.id.relation_rank_position_tv, ColorUtils.getColor(getContext(), R.color.cFFFF85AA));
        }
        holder.setText(R.id.relation_rank_position_tv, TextViewUtils.formatCount(item.getValue()) + " · 亲密值");
        // Real positions 0 to 2 show the medal image and the matching row background. From 3 on,
        // the row shows the numeric rank, the position plus one, on white. Both badge views are
        // set on every bind, so a recycled row never keeps a previous medal.
        holder.setVisible(R.id.relation_rank_iv, getRealPosition(holder) < 3);
        holder.setVisible(R.id.relation_rank_tv, getRealPosition(holder) >= 3);
        holder.setText(R.id.relation_rank_tv, String.valueOf(getRealPosition(holder) + 1));

        if (getRealPosition(holder) < 3) {
            layout.setBackgroundResource(resourceList.get(getRealPosition(holder)));
            holder.setImageResource(R.id.relation_rank_iv, rankIvList.get(getRealPosition(holder)));
        } else {
            layout.setBackgroundResource(R.color.white);
        }
    }

    // Position within the data, not counting header views
    public int getRealPosition(BaseViewHolder holder) {
        return holder.getBindingAdapterPosition() - getHeaderLayoutCount();
    }
}
