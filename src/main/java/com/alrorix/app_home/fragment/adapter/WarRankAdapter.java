/*
 * Binds leaderboard rows. The first three positions show a medal image chosen by position, and the
 * rest show their one-based rank as text. Each row also gets a round avatar, the nickname and a
 * "Lv." level label. `convert` delegates to `convertRank`. The rank shown comes from the row's
 * position in the adapter and not from any field of the item.
 */
package com.alrorix.app_home.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.WarRankListItemBean;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class WarRankAdapter extends BaseQuickAdapter<WarRankListItemBean, BaseViewHolder> {
    /**
     * Indexed directly by binding position 0 to 2, so its order sets which medal each of the top
     * three rows gets and it must hold at least three entries.
     */
    private final ArrayList<Integer> rankIcons = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.war_rank1), Integer.valueOf(R.drawable.war_rank2), Integer.valueOf(R.drawable.war_rank3));

    public WarRankAdapter() {
        super(R.layout.item_war_rank);
    }

    protected void convertRank(BaseViewHolder baseViewHolder, WarRankListItemBean warRankListItemBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.top_rank_iv);
        TextView textView = (TextView) baseViewHolder.getView(R.id.war_rank_tv);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.war_rank_adv);
        // Positions 0, 1 and 2 take the icon branch; position 0 gets `rankIcons[0]`.
        if (baseViewHolder.getBindingAdapterPosition() <= 2) {
            ViewExtKt.hide(textView, false, 1, null);
            ViewExtKt.show(imageView);
            ArrayList<Integer> arrayList = this.rankIcons;
            imageView.setImageResource(arrayList.get(baseViewHolder.getBindingAdapterPosition()));
        } else {
            ViewExtKt.setGone(imageView, false);
            ViewExtKt.show(textView);
            // Ranks are one-based, so position 3 displays "4".
            textView.setText(String.valueOf(baseViewHolder.getBindingAdapterPosition() + 1));
        }
        GlideUtils.loadRoundImg(imageView2, warRankListItemBean.getAvatar());
        baseViewHolder.setText(R.id.war_rank_name, warRankListItemBean.getNickname());
        // Concatenation turns a null level into the text "Lv.null" rather than failing.
        baseViewHolder.setText(R.id.war_rank_level, "Lv." + warRankListItemBean.getLevel());
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, WarRankListItemBean warRankListItemBean) {
        convertRank(baseViewHolder, warRankListItemBean);
    }
}
