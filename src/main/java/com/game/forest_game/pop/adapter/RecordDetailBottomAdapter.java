/*
 * Binds UserInfoBean entries as rows with an avatar, an index number and a nickname, and colors
 * the nickname of the row at selectPosition. An entry whose user_id is "-1" becomes the "全部" row:
 * its index is hidden and the all_rl block is shown instead. Only convert reads selectPosition, so
 * a caller that changes it must rebind the list before the highlight moves.
 */
package com.game.forest_game.pop.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.model.user.UserInfoBean;

public final class RecordDetailBottomAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row; it defaults to 0, so the first row starts
     * highlighted.
     */
    private int selectPosition;

    public final int getSelectPosition() {
        return selectPosition;
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public RecordDetailBottomAdapter() {
        // Passing null data starts the adapter with an empty list until items are supplied.
        super(R.layout.item_record_bottom, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder baseViewHolder, UserInfoBean userInfoBean) {
        ((CommonHeaderView) baseViewHolder.getView(R.id.chv_broadcaster_avatar)).loadAvatar(userInfoBean.getAvatar(), "");
        baseViewHolder.setText(R.id.item_forest_index, String.valueOf(userInfoBean.getIdx()));
        // user_id 为 "-1" 的条目表示“全部”
        if ("-1".equals(userInfoBean.getUser_id())) {
            baseViewHolder.setText(R.id.game_nick_name, "全部");
            baseViewHolder.setVisible(R.id.item_forest_index, false);
            baseViewHolder.setVisible(R.id.all_rl, true);
        } else {
            baseViewHolder.setText(R.id.game_nick_name, userInfoBean.getNickname());
            baseViewHolder.setVisible(R.id.all_rl, false);
            baseViewHolder.setVisible(R.id.item_forest_index, true);
        }
        // This test checks whether position 0 is selected, not whether this row is, so every row
        // binds the same all_rl background; all_rl is visible only on the "-1" row.
        if (selectPosition == 0) {
            baseViewHolder.setBackgroundResource(R.id.all_rl, R.drawable.bg_game_record_all_select);
        } else {
            baseViewHolder.setBackgroundResource(R.id.all_rl, R.drawable.bg_game_record_all);
        }
        // For example, with selectPosition 2 only row 2's nickname takes the accent color and
        // every other row's is white.
        if (selectPosition == baseViewHolder.getBindingAdapterPosition()) {
            baseViewHolder.setTextColor(R.id.game_nick_name, ContextCompat.getColor(getContext(), R.color.c80fb94));
        } else {
            baseViewHolder.setTextColor(R.id.game_nick_name, ContextCompat.getColor(getContext(), R.color.white));
        }
    }
}
