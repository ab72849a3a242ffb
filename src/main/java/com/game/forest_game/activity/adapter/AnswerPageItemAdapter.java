/*
 * Lists one question's answer texts, painting the row at selectPosition with a highlight fill and
 * white text, and every other row with a light fill and the c57565A text color.
 */
package com.game.forest_game.activity.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.game.forest_game.R;

public final class AnswerPageItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so nothing is highlighted until a row is chosen.
     */
    private int selectPosition = -1;

    public AnswerPageItemAdapter() {
        super(R.layout.item_page_answer_answer);
    }

    /**
     * This only stores the index; the caller must notify the adapter before rows repaint, as
     * AnswerPageAdapter does after each tap.
     */
    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ShapeTextView view = helper.getView(R.id.item_page_answer_tv);
        view.setText(item.toString());
        if (helper.getAdapterPosition() == selectPosition) {
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            view.setBackground(new int[]{Color.parseColor("#FF8D6DFE")});

        } else {
            view.setBackground(new int[]{Color.parseColor("#FFF3F5FC")});
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.c57565A));

        }
    }


}
