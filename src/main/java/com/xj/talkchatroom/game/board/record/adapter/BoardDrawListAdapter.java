/*
 * Binds drawing-record items to one of two row layouts, chosen by the item's type. A work loads
 * its picture through GlideUtils and shows its word, and a date row shows its creation text.
 */
package com.xj.talkchatroom.game.board.record.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evroro.basedata.http.model.res.board.BoardWorkItemBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;

import java.util.List;

/**
 * The user's drawings in a grid: a work (type_normal) shows its picture and word in one column,
 * a date row (type_data) spans the whole grid.
 */
public final class BoardDrawListAdapter extends BaseMultiItemQuickAdapter<BoardWorkItemBean, BaseViewHolder> {

    /**
     * Each item's type must be one of the two registered here, since the layout is picked from
     * getItemType.
     */
    public BoardDrawListAdapter(List<BoardWorkItemBean> data) {
        super(data);
        addItemType(BoardWorkItemBean.type_normal, R.layout.item_board_draw_work);
        addItemType(BoardWorkItemBean.type_data, R.layout.item_board_draw_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoardWorkItemBean item) {
        // Any type other than type_normal takes the date branch.
        if (item.getItemType() == BoardWorkItemBean.type_normal) {
            GlideUtils.loadImg((ImageView) helper.getView(R.id.iv_draw_picture), item.getPicture());
            // A null text is set as an empty string, so a recycled row does not keep the previous
            // word or date.
            helper.setText(R.id.tv_draw_word, item.getWord() == null ? "" : item.getWord());
        } else {
            helper.setText(R.id.tv_draw_date, item.getRealCreate() == null ? "" : item.getRealCreate());
        }
    }
}
