/*
 * Adapter over Integer items that inflates item_pop_rle rows and binds nothing per item, so rows
 * show only what the layout holds.
 */
package com.game.forest_game.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;

public final class RolePopAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
   public RolePopAdapter() {
     super(R.layout.item_pop_rle, null);
   }

   /**
    * Auto-unboxes the Integer for bindItem, so a null item throws NullPointerException.
    */
   public void convert(BaseViewHolder holder, Integer item) {
      this.bindItem(holder, item);
   }

   protected void bindItem(BaseViewHolder holder, int item) {
      // Nothing is bound per item.
   }
}
