/*
 * Shows card faces from plain Integer card indexes, setting each item's mine_item_card_rl
 * background to that card's picture.
 */
package com.game.forest_game.pop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.game.forest_game.data.CardResources;

public final class TargetCardAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public TargetCardAdapter() {
        super(R.layout.change_mine_item_card, null);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, int cardIndex) {
        // An index with no picture skips the call, so the background is not changed.
        if (CardResources.hasCardPicture(cardIndex)) {
            baseViewHolder.setBackgroundResource(R.id.mine_item_card_rl, CardResources.getCardPicture(cardIndex));
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Integer t) {
        // t is unboxed to an int here, so a null element throws NullPointerException.
        bindItem(baseViewHolder, t);
    }
}
