/*
 * Binds a ranking row: avatar with frame, nickname, a formatted value with a label, a rank badge
 * and a follow button. The constructor's type picks the label: 0 gives the wealth label and any
 * other value gives the charm label. Rank styling uses getRealPosition, the binding position minus
 * header views, to index two parallel three-entry lists of medal images and row backgrounds for
 * the top three. Taps on the follow button and the avatar go to the adapter's child click
 * listener.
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
import com.alrorix.model.mall.RankItemBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class RankListAdapter extends BaseQuickAdapter<RankItemBean, BaseViewHolder> {

    private final int type;
    private final ArrayList<Integer> rankIvList = CollectionsKt.arrayListOf(R.drawable.group_rank_one, R.drawable.group_rank_two, R.drawable.group_rank_three);
    private final ArrayList<Integer> resourceList = CollectionsKt.arrayListOf(R.drawable.bg_group_rank_one, R.drawable.bg_group_rank_two, R.drawable.bg_group_rank_three);

    public RankListAdapter(int type) {
        super(R.layout.item_rank_list, null);
        this.type = type;
        addChildClickViewIds(R.id.relation_rank_detail_tv, R.id.relation_rank_head);
    }

    @Override
    public void convert(BaseViewHolder holder, RankItemBean item) {
        convertRank(holder, item);
    }

    protected void convertRank(BaseViewHolder holder, RankItemBean item) {
        CommonHeaderView  headView = holder.getView(R.id.relation_rank_head);
        ImageView  sexIv= holder.getView(R.id.relation_rank_sex);
        TextView  goToIv = holder.getView(R.id.relation_rank_detail_tv);
        ConstraintLayout  layout = holder.getView(R.id.item_relation_rank_layout);
        headView.loadAvatar(item.getAvatar(), item.getAvatar_frame());
        holder.setText(R.id.relation_rank_name, item.getNickname().toString());


        if (type == 0) {
            holder.setText(R.id.relation_rank_position_tv,  TextViewUtils.formatCount(item.getValue()) + " · 财富值");
        } else {
            holder.setText(R.id.relation_rank_position_tv,  TextViewUtils.formatCount(item.getValue())  + " · 魅力值");
        }

        // The medal image and the numeric text are mutually exclusive. Example with one header:
        // binding position 3 gives real position 2, so the row gets the third medal and third
        // background. Binding position 4 gives real position 3, so the row shows the text 4 on a
        // white background.
        holder.setVisible(R.id.relation_rank_iv , getRealPosition(holder) < 3);
        holder.setVisible(R.id.relation_rank_tv, getRealPosition(holder) >= 3);
        holder.setText(R.id.relation_rank_tv , String.valueOf(getRealPosition(holder) + 1));

        if (getRealPosition(holder) < 3) {
            layout.setBackgroundResource(resourceList.get(getRealPosition(holder)));
            holder.setImageResource(R.id.relation_rank_iv , rankIvList.get(getRealPosition(holder)));
        } else {
            layout.setBackgroundResource(R.color.white);
        }
        // Gender 1 selects one icon, and every other value gets the other icon.
        if (item.getGender() == 1) {
            sexIv.setImageResource(R.drawable.energy_rank_nan);
        } else {
            sexIv.setImageResource(R.drawable.energy_rank_nv);
        }
        // Followed rows show the followed label in grey on a transparent background. Other rows
        // show the follow label with accent text on the follow background. Every field is set in
        // both branches, so recycled rows carry nothing over.
        if (item.is_followed()) {
            goToIv.setText("已关注");
            goToIv.setBackgroundResource(R.color.translate);
            goToIv.setTextColor(ColorUtils.getColor(getContext(), R.color.cbebebe));
        } else {
            goToIv.setText("关注");
            goToIv.setBackgroundResource(R.drawable.bg_charm_item_follow);
            goToIv.setTextColor(ColorUtils.getColor(getContext(), R.color.c00de75));
        }
    }

    // Position within the data, not counting header views
    public final int getRealPosition(BaseViewHolder holder) {
        return holder.getBindingAdapterPosition()  - getHeaderLayoutCount();
    }
}
