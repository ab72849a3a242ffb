/*
 * Binds gold exchange entries into item_exchange_list rows. convert delegates to bindItemView,
 * which loads the entry image as the icon and shows its number as the value and its price as the
 * amount. No selection or other state is kept.
 */
package com.elrolor.app_store.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.ExchangeGoldListItemBean;

public final class ExchangeAdapter extends BaseQuickAdapter<ExchangeGoldListItemBean, BaseViewHolder> {
   public ExchangeAdapter() {
      super(R.layout.item_exchange_list, null);
   }

   @Override
   public void convert(BaseViewHolder holder, ExchangeGoldListItemBean item) {
      this.bindItemView(holder, item);
   }

   protected void bindItemView(BaseViewHolder holder, ExchangeGoldListItemBean item) {
      ImageView iconView = (ImageView)holder.getView(R.id.iv_icon1);
      TextView valueView = (TextView)holder.getView(R.id.tv_value);
      TextView amountView = (TextView)holder.getView(R.id.tv_amount);
      GlideUtils.loadImg(iconView, item.getImage());
      valueView.setText((CharSequence)(item.getNumber() + ""));
      // The price is cast to int before display, so any fraction is truncated toward zero; for
      // example, 12.9 would show as "12".
      amountView.setText((CharSequence)((int)item.getPrice() + ""));
   }
}
