/*
 * Binds recharge packages into item_pay_list rows. bindItemView, reached through convert, fills
 * the first-recharge bonus badge, icon, optional label image, diamond count and yuan price from
 * each entry. The badge shows only when the entry's double flag equals 1. The label image is
 * loaded only when a label string is present. The adapter keeps no state between binds.
 */
package com.elrolor.app_store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.evroro.view.ViewExtKt;

public final class ExchangePaymentAdapter extends BaseQuickAdapter<ExchangeGoldListItemBean, BaseViewHolder> {
   public ExchangePaymentAdapter() {
      super(R.layout.item_pay_list, null);
   }

   @Override
   public void convert(BaseViewHolder holder, ExchangeGoldListItemBean item) {
      this.bindItemView(holder, item);
   }

   protected void bindItemView(BaseViewHolder holder, ExchangeGoldListItemBean item) {
      ImageView iconView = (ImageView)holder.getView(R.id.iv_icon1);
      ImageView labelView = (ImageView)holder.getView(R.id.label_img);
      ShapeTextView firstRechargeView = (ShapeTextView)holder.getView(R.id.rechar_first_tv);
      // The badge text is built from the count even when the badge ends up hidden. For example, a
      // count of 60 reads as a first-time bonus of 60 diamonds.
      firstRechargeView.setText((CharSequence)("首次赠" + item.getCnt() + "钻石"));
      boolean flag;
      // A null flag counts as off and hides the badge. The null check comes before intValue so a
      // missing value is never unboxed.
      if(item.getDouble() != null && item.getDouble().intValue() == 1) {
         flag = true;
      } else {
         flag = false;
      }

      ViewExtKt.setVisible((View)firstRechargeView, flag);
      TextView valueView = (TextView)holder.getView(R.id.tv_value);
      TextView amountView = (TextView)holder.getView(R.id.tv_amount);
      GlideUtils.loadImg(iconView, item.getImage());
      CharSequence label = (CharSequence)item.getLabel();
      if(label == null || label.length() == 0) {
         flag = true;
      } else {
         flag = false;
      }

      if(!flag) {
         GlideUtils.loadImg(labelView, item.getLabel());
      }

      valueView.setText((CharSequence)(item.getCnt() + ""));
      // The price is appended to the ￥ sign without formatting; for example, 6 becomes "￥6".
      amountView.setText((CharSequence)("￥" + item.getPrice()));
   }
}
