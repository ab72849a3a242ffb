/*
 * List adapter for guide strings: each row inflates item_guide_20 and shows its string in
 * item_guide_20_tv. No initial data is passed to the base constructor.
 */
package com.game.forest_game.guide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;

import kotlin.Metadata;

@Metadata
public final class Guide20Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Guide20Adapter() {
        super(R.layout.item_guide_20, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.item_guide_20_tv, str);
    }
}
