/*
 * Binds store items into item_store_enter_list rows with a rounded image that falls back to
 * default_head, the item name and a selection background. convert delegates to bindItemView, which
 * marks the row whose binding position equals selectPosition. The caller sets that field and
 * rebinds rows to move the highlight. Unlike the plain store list, it leaves the row root's height
 * as laid out.
 */
package com.elrolor.app_store.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.StoreListItemBean;

public final class StoreEnterAdapter extends BaseQuickAdapter<StoreListItemBean, BaseViewHolder> {
   private final int cate;
   private int selectPosition;

   public StoreEnterAdapter(int cate) {
      super(R.layout.item_store_enter_list, null);
      this.cate = cate;
      // -1 leaves every row unselected until the caller picks one, because no binding position is
      // negative.
      this.selectPosition = -1;
   }

   @Override
   public void convert(BaseViewHolder holder, StoreListItemBean item) {
      this.bindItemView(holder, item);
   }

   public final int getSelectPosition() {
      return this.selectPosition;
   }

   public final void setSelectPosition(int selectPosition) {
      this.selectPosition = selectPosition;
   }

   protected void bindItemView(BaseViewHolder holder, StoreListItemBean item) {
      ImageView imageView = (ImageView)holder.getView(R.id.item_store_iv);
      GlideUtils.loadImg(imageView, item.getImage(), R.mipmap.default_head, false, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), 0, 0, false, false, ScaleMode.DEFAULT);
      holder.setText(R.id.item_store_name, item.getName());
      // The selected background goes only to the row at selectPosition; the else branch resets
      // reused views to normal.
      if(this.selectPosition == holder.getBindingAdapterPosition()) {
         holder.setBackgroundResource(R.id.store_root_rl, R.drawable.bg_bag_item_select);
      } else {
         holder.setBackgroundResource(R.id.store_root_rl, R.drawable.bg_bag_item_normal);
      }

   }
}
