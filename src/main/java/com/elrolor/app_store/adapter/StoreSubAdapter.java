/*
 * Binds each sub-menu chip's name and styles it by comparing its row position with the stored
 * selectedPosition: the selected chip is black and bold on the select background, and the others
 * are grey on the normal background.
 */
package com.elrolor.app_store.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.color.ColorUtils;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.StoreSubMenu;

/**
 * Sub-menu chips above a store page. The chip at selectedPosition is drawn selected; it starts at
 * the first chip, the one the page loads first.
 */
public final class StoreSubAdapter extends BaseQuickAdapter<StoreSubMenu, BaseViewHolder> {
   private int selectedPosition;

   public StoreSubAdapter() {
      super(R.layout.item_store_sub_menu, null);
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   /**
    * This only stores the index and does not redraw anything, so the caller must refresh the rows
    * (for example with notifyDataSetChanged) before the new selection appears.
    */
   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   @Override
   protected void convert(BaseViewHolder holder, StoreSubMenu item) {
      TextView nameView = (TextView) holder.getView(R.id.store_sub_name_tv);
      nameView.setText(item.getName());
      // The check uses the holder's current binding position, so selectedPosition must count rows
      // the same way the adapter does.
      boolean selected = this.selectedPosition == holder.getBindingAdapterPosition();
      nameView.setTextColor(ColorUtils.getColor(getContext(), selected ? R.color.black : R.color.c9a9a9a));
      nameView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      holder.setBackgroundResource(R.id.store_sub_name_tv, selected ? R.drawable.bg_store_buy_item_select : R.drawable.bg_store_buy_item_normal);
   }
}
