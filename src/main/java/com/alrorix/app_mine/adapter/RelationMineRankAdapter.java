/*
 * Intimacy ranking list. Each row's rank is its adapter position minus the header rows. The first
 * three ranks get a medal icon and a coloured background, taken from two parallel three-entry
 * lists. Lower ranks show their number on white. Taps on the avatar and on the detail view reach
 * the child-click listener.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TextViewUtils;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.RelationUser;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RelationMineRankAdapter extends BaseQuickAdapter<RelationUser, BaseViewHolder> {
    /**
     * Medal drawables for real positions 0 to 2. This list is indexed by the same position as
     * resourceList, so both lists must keep three entries in matching order.
     */
    private final ArrayList<Integer> rankIconList;
    private final ArrayList<Integer> resourceList;

    public RelationMineRankAdapter() {
        super(R.layout.item_relation_mine_rank, null);
        addChildClickViewIds(R.id.relation_rank_head, R.id.relation_rank_detail_tv);
        this.rankIconList = CollectionsKt.arrayListOf(new Integer[]{R.drawable.group_rank_one, R.drawable.group_rank_two, R.drawable.group_rank_three});
        this.resourceList = CollectionsKt.arrayListOf(new Integer[]{R.drawable.bg_group_rank_one, R.drawable.bg_group_rank_two, R.drawable.bg_group_rank_three});
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        renderItem(baseViewHolder, relationUser);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        CommonHeaderView commonHeaderView = (CommonHeaderView) baseViewHolder.getView(R.id.relation_rank_head);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.relation_rank_sex);
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.item_relation_rank_layout);
        commonHeaderView.loadAvatar(relationUser.getAvatar(), "");
        baseViewHolder.setText(R.id.relation_rank_name, relationUser.getNickname().toString());
        // The intimacy value is formatted by TextViewUtils.formatNumber and shown after "亲密度 ：".
        baseViewHolder.setText(R.id.relation_rank_position_tv, "亲密度 ：" + TextViewUtils.formatNumber(relationUser.getValue()));
        // The top three ranks show a medal icon, the rest show their number
        baseViewHolder.setVisible(R.id.relation_rank_iv, getRealPosition(baseViewHolder) < 3);
        // The number text is set even for the top three, where it is hidden; real position 4 shows
        // "5".
        baseViewHolder.setVisible(R.id.relation_rank_tv, getRealPosition(baseViewHolder) >= 3);
        baseViewHolder.setText(R.id.relation_rank_tv, String.valueOf(getRealPosition(baseViewHolder) + 1));
        // The check against 3 keeps the index inside the two three-entry lists.
        if (getRealPosition(baseViewHolder) < 3) {
            Integer background = this.resourceList.get(getRealPosition(baseViewHolder));
            constraintLayout.setBackgroundResource(background.intValue());
            int rankIvId = R.id.relation_rank_iv;
            Integer rankIcon = this.rankIconList.get(getRealPosition(baseViewHolder));
            baseViewHolder.setImageResource(rankIvId, rankIcon.intValue());
        } else {
            // A white background is set on every lower rank, so a recycled holder that showed a
            // medal row loses its coloured background.
            constraintLayout.setBackgroundResource(R.color.white);
        }
        Integer gender = relationUser.getGender();
        // A null gender, or any value other than 1, shows energy_rank_nv; only 1 shows
        // energy_rank_nan.
        if (gender == null || gender.intValue() != 1) {
            imageView.setImageResource(R.drawable.energy_rank_nv);
        } else {
            imageView.setImageResource(R.drawable.energy_rank_nan);
        }
    }

    /**
     * Adapter position of the holder without the header rows.
     */
    public final int getRealPosition(BaseViewHolder baseViewHolder) {
        // Subtracting the header count makes the first data row rank 0; with one header, binding
        // position 1 gives real position 0, which is first place.
        return baseViewHolder.getBindingAdapterPosition() - getHeaderLayoutCount();
    }
}
