/*
 * Binds hot-ranking rows. Each row shows an avatar with a frame, a nickname, a formatted heat
 * value, a gender icon and a follow button. As in the group ranking, the real position (binding
 * position minus headers) picks a medal icon and tinted background for the first three rows and a
 * plain number for the rest. The follow button's original label is cached on the view, so rows
 * that switch between followed and not followed can restore it.
 */
package com.alrorix.app_home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TextViewUtils;
import com.demo.base.utils.color.ColorUtils;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.app_home.R;
import com.alrorix.model.user.HotRankItemBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class HotRankItemAdapter extends BaseQuickAdapter<HotRankItemBean, BaseViewHolder> {
    private final ArrayList<Integer> rankIconIds = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.group_rank_one), Integer.valueOf(R.drawable.group_rank_two), Integer.valueOf(R.drawable.group_rank_three));
    private final ArrayList<Integer> resourceList = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.bg_group_rank_one), Integer.valueOf(R.drawable.bg_group_rank_two), Integer.valueOf(R.drawable.bg_group_rank_three));

    public HotRankItemAdapter() {
        super(R.layout.item_hot_rank);
        // Clicks on the follow button and the avatar header go to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.relation_rank_detail_tv, R.id.relation_rank_head);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HotRankItemBean hotRankItemBean) {
        bindHotRankItem(baseViewHolder, hotRankItemBean);
    }

    protected void bindHotRankItem(BaseViewHolder holder, HotRankItemBean item) {
        CommonHeaderView commonHeaderView = (CommonHeaderView) holder.getView(R.id.relation_rank_head);
        ImageView imageView = (ImageView) holder.getView(R.id.relation_rank_sex);
        TextView textView = (TextView) holder.getView(R.id.relation_rank_detail_tv);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.item_relation_rank_layout);
        // Passes both the avatar and its frame, so the header view draws them together.
        commonHeaderView.loadAvatar(item.getAvatar(), item.getAvatar_frame());
        holder.setText(R.id.relation_rank_name, item.getNickname().toString());
        // For example, the formatted value followed by " · 热度".
        holder.setText(R.id.relation_rank_position_tv, TextViewUtils.formatCount(item.getValue()) + " · 热度");
        // The medal shows for real positions 0 to 2 and the number from 3 on; the two are always
        // opposite.
        holder.setVisible(R.id.relation_rank_iv, getRealPosition(holder) < 3);
        holder.setVisible(R.id.relation_rank_tv, getRealPosition(holder) >= 3);
        // The number is set for every row but only visible from position 3. For example, real
        // position 3 shows "4".
        holder.setText(R.id.relation_rank_tv, String.valueOf(getRealPosition(holder) + 1));
        if (getRealPosition(holder) < 3) {
            // Both lists have three entries, so this index is valid only inside the position check
            // above.
            Integer num = this.resourceList.get(getRealPosition(holder));
            constraintLayout.setBackgroundResource(num.intValue());
            int i = R.id.relation_rank_iv;
            Integer num2 = this.rankIconIds.get(getRealPosition(holder));
            holder.setImageResource(i, num2.intValue());
        } else {
            // The white reset stops a recycled top-three row from keeping its tinted background.
            constraintLayout.setBackgroundResource(R.color.white);
        }
        // Gender 1 gets the energy_rank_nan icon, and every other value, including 0, gets
        // energy_rank_nv.
        if (item.getGender() == 1) {
            imageView.setImageResource(R.drawable.energy_rank_nan);
        } else {
            imageView.setImageResource(R.drawable.energy_rank_nv);
        }
        // Followed rows show 已关注 in grey on a transparent background. The other branch restores
        // the layout's original label along with the background and text colour.
        if (textView.getTag(R.id.relation_rank_detail_tv) == null) {
            textView.setTag(R.id.relation_rank_detail_tv, textView.getText());
        }
        if (item.is_followed()) {
            textView.setText("已关注");
            textView.setBackgroundResource(R.color.translate);
            textView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbebebe));
            return;
        }
        // Restores the label cached above, because a recycled view may still show 已关注 from an
        // earlier followed row.
        textView.setText((CharSequence) textView.getTag(R.id.relation_rank_detail_tv));
        textView.setBackgroundResource(R.drawable.bg_charm_item_follow);
        textView.setTextColor(ColorUtils.getColor(getContext(), R.color.c00de75));
    }

    /**
     * Header rows are subtracted so ranks and list indexes start at 0 with the first data row.
     */
    public final int getRealPosition(BaseViewHolder holder) {
        return holder.getBindingAdapterPosition() - getHeaderLayoutCount();
    }
}
