/*
 * Shows card rows whose background picture comes from CardResources by card index. A mask is drawn
 * over every row whose adapter position is in selectedPositions. The caller edits or replaces that
 * list and rebinds the rows to update the masks.
 */
package com.game.forest_game.pop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.game.forest_game.data.CardResources;
import com.alrorix.model.gaming.CardViewModel;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;

public final class MineCardAdapter extends BaseQuickAdapter<CardViewModel, BaseViewHolder> {
    private ArrayList<Integer> selectedPositions = new ArrayList<>();

    public MineCardAdapter() {
        super(R.layout.change_target_item_card, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CardViewModel item) {
        convertItem(holder, item);
    }

    protected void convertItem(BaseViewHolder holder, CardViewModel item) {
        View mask = holder.getView(R.id.change_mask_rl);
        // The int position is autoboxed and matched with equals; the list [0, 3] masks rows 0 and
        // 3 only.
        ViewExtKt.setVisible(mask,selectedPositions.contains(holder.getBindingAdapterPosition()));
        // Only indices 1 to 15, the bundled pictures, get a card background. Other rows keep the
        // background they already have.
        if(CardResources.hasCardPicture(item.getIndex())){
            holder.setBackgroundResource(R.id.target_item_rl, CardResources.getCardPicture(item.getIndex()));
        }
    }

    public final void setSelectedPositions(ArrayList<Integer> arrayList){
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list affect masking on the next bind.
        selectedPositions = arrayList;
    }

    public final ArrayList<Integer> getSelectedPositions() {
        // Returns the live list, so edits through it change which rows are masked.
        return selectedPositions;
    }
}
