/*
 * Binds the player's hand cards, each with a frame background and a card face chosen by the card's
 * index. Selection is a list of adapter positions in selectedPositions. The getter returns that
 * same list object, so callers edit it directly and then rebind, because convert only reads it.
 */
package com.game.forest_game.pop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.game.forest_game.data.CardResources;
import com.alrorix.model.gaming.CardViewModel;

import java.util.ArrayList;

/**
 * 我的技能：手牌
 */
public final class SkillMineCardAdapter extends BaseQuickAdapter<CardViewModel, BaseViewHolder> {
    /**
     * Holds adapter positions, not card indexes; contains compares by Integer equality, so a
     * stored 3 matches position 3.
     */
    private ArrayList<Integer> selectedPositions;

    public SkillMineCardAdapter() {
        super(R.layout.item_skill_mine_card, null);
        this.selectedPositions = new ArrayList<>();
    }

    public final ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, CardViewModel cardViewModel) {
        // A position stored twice still only shows as selected.
        if (selectedPositions.contains(baseViewHolder.getBindingAdapterPosition())) {
            baseViewHolder.setBackgroundResource(R.id.skill_mine_card_rl, R.drawable.bg_forest_select_card);
        } else {
            baseViewHolder.setBackgroundResource(R.id.skill_mine_card_rl, R.drawable.bg_forest_card);
        }
        // Only indexes 1 to 15, the bundled pictures, get a card face. For any other,
        // pop_relative_layout's background is left untouched.
        if(CardResources.hasCardPicture(cardViewModel.getIndex())){
            baseViewHolder.setBackgroundResource(R.id.pop_relative_layout, CardResources.getCardPicture(cardViewModel.getIndex()));
        }
    }
}
