/*
 * Shows each word string in its row's tvWord view.
 */
package com.xj.talkchatroom.game.board.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;

public final class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvWord, (CharSequence) item);
    }

    protected WordAdapter() {
        super(0);
    }
}
