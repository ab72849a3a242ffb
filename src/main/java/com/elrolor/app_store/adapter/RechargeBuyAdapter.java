/*
 * Binds payment method choices into item_recharge_buy rows, showing each entry's icon resource and
 * title and marking one row as chosen. bindItemView compares selectPosition with the row's binding
 * position to pick the selected or normal background and check icon. Rows must therefore be
 * rebound after a change.
 */
package com.elrolor.app_store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.RechargeBuyBean;

public final class RechargeBuyAdapter extends BaseQuickAdapter<RechargeBuyBean, BaseViewHolder> {
   /**
    * Starts at 0, so the first payment method shows as selected before any call to
    * setSelectPosition.
    */
   private int selectPosition;

   public RechargeBuyAdapter() {
      super(R.layout.item_recharge_buy, null);
   }

   @Override
   public void convert(BaseViewHolder holder, RechargeBuyBean item) {
      this.bindItemView(holder, item);
   }

   public final void setSelectPosition(int selectPosition) {
      this.selectPosition = selectPosition;
   }

   protected void bindItemView(BaseViewHolder holder, RechargeBuyBean item) {
      holder.setImageResource(R.id.pay_icon, item.getIcon());
      holder.setText(R.id.pay_name, item.getTitle());
      if(this.selectPosition == holder.getBindingAdapterPosition()) {
         holder.setBackgroundResource(R.id.buy_item_layout, R.drawable.bg_buy_item_select);
         holder.setImageResource(R.id.pay_select_icon, R.drawable.buy_select_icon);
      } else {
         holder.setImageResource(R.id.pay_select_icon, R.drawable.buy_normal_icon);
         holder.setBackgroundResource(R.id.buy_item_layout, R.drawable.bg_buy_item_normal);
      }

   }
}
