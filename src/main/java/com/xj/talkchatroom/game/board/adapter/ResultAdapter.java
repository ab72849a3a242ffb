/*
 * Binds one result row per player with a rank badge, round avatar, name and score text, and always
 * hides the add-friend view.
 */
package com.xj.talkchatroom.game.board.adapter;

import android.content.res.TypedArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.board.bean.DrawResultPlayerBean;

public final class ResultAdapter extends BaseQuickAdapter<DrawResultPlayerBean, BaseViewHolder> {
    private TypedArray rankIcons;

    protected void convertResult(BaseViewHolder helper, DrawResultPlayerBean item) {
        // Each position takes its badge from rankIcons. Positions past the array's end, or entries
        // with no resource, fall back to rank6, so with five icons the sixth row and every later
        // row share it.
        if (helper.getAdapterPosition() < this.rankIcons.length()) {
            helper.setImageResource(R.id.ivIndex, this.rankIcons.getResourceId(helper.getAdapterPosition(), R.drawable.ic_living_draw_result_rank6));
        } else {
            helper.setImageResource(R.id.ivIndex, R.drawable.ic_living_draw_result_rank6);
        }

        GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.ivAvatar), item.getAvatar());
        helper.setText(R.id.tvName, (CharSequence) item.getName());
        // A score of 12, for example, is shown as "得分:12分".
        helper.setText(R.id.tvScore, (CharSequence) ("得分:" + item.getScore() + "分"));
        helper.setVisible(R.id.tvAddFriend, false);
    }

    @Override
    public void convert(BaseViewHolder helper, DrawResultPlayerBean item) {
        this.convertResult(helper, item);
    }

    protected ResultAdapter() {
        super(0);
    }
}
