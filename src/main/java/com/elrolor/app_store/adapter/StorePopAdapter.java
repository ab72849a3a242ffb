/*
 * Binds sale options into item_store_pop rows for a purchase popup. Each row shows the option's
 * days and its price with the unit text that PriceTypeUtils returns for its price type.
 * bindItemView, reached via convert, highlights the row whose binding position matches
 * selectPosition. The caller sets that field and rebinds to move the highlight.
 */
package com.elrolor.app_store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.utils.PriceTypeUtils;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.Sell;

public final class StorePopAdapter extends BaseQuickAdapter<Sell, BaseViewHolder> {
   /**
    * Defaults to 0, so the first option is highlighted until another is chosen.
    */
   private int selectPosition;

   public StorePopAdapter() {
      super(R.layout.item_store_pop, null);
   }

   @Override
   public void convert(BaseViewHolder holder, Sell item) {
      this.bindItemView(holder, item);
   }

   public final int getSelectPosition() {
      return this.selectPosition;
   }

   public final void setSelectPosition(int selectPosition) {
      this.selectPosition = selectPosition;
   }

   protected void bindItemView(BaseViewHolder holder, Sell item) {
      holder.setText(R.id.store_pop_day, (CharSequence)(item.getDays() + "天"));
      String priceType = PriceTypeUtils.INSTANCE.getPriceType(item.getPrice_type());
      // The unit text follows the price with no separator; for example, a price of 100 with unit
      // text U displays "100U".
      holder.setText(R.id.store_pop_price, (CharSequence)(item.getPrice() + priceType));
      if(this.selectPosition == holder.getBindingAdapterPosition()) {
         holder.setBackgroundResource(R.id.pop_buy_item, R.drawable.bg_store_buy_item_select);
      } else {
         holder.setBackgroundResource(R.id.pop_buy_item, R.drawable.bg_store_buy_item_normal);
      }

   }
}
