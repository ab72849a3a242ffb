/*
 * Shows round titles as shaped text items. The item at currentPosition gets an accent background
 * with black text, and the rest get a translucent background with white text. convert hands each
 * item to bindItem, which reads currentPosition on every bind, so a caller moves the highlight by
 * calling setCurrentPosition and then refreshing the list.
 */
package com.game.forest_game.pop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.color.ColorUtils;
import com.game.forest_game.R;
import com.alrorix.model.gaming.TitleRoundBean;

public final class RecordTitleAdapter extends BaseQuickAdapter<TitleRoundBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first title is highlighted until a caller sets another position.
     */
    private int currentPosition;

    public RecordTitleAdapter() {
        super(R.layout.item_record_all_title, null);
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    protected void bindItem(BaseViewHolder baseViewHolder, TitleRoundBean titleRoundBean) {
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(R.id.item_round_title_tv);
        if (this.currentPosition == baseViewHolder.getBindingAdapterPosition()) {
            shapeTextView.setBackground(new int[]{ColorUtils.getColor(getContext(), R.color.c80fb94)});
            baseViewHolder.setTextColor(R.id.item_round_title_tv, ColorUtils.getColor(getContext(), R.color.black));
        } else {
            shapeTextView.setBackground(new int[]{ColorUtils.getColor(getContext(), R.color.c66ffffff)});
            baseViewHolder.setTextColor(R.id.item_round_title_tv, ColorUtils.getColor(getContext(), R.color.white));
        }
        // The title is set on every bind, after the colors, so a recycled holder never keeps a
        // previous item's text.
        baseViewHolder.setText(R.id.item_round_title_tv, titleRoundBean.getTitle());
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, TitleRoundBean titleRoundBean) {
        bindItem(baseViewHolder, titleRoundBean);
    }

}
