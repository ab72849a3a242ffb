/*
 * Binds store list items into item_store_list rows with a fixed height, a rounded image, the item
 * name and a selection highlight. convert goes through bindItemView, which compares selectPosition
 * with the row's binding position to pick the background. The caller updates that field and
 * rebinds rows to move the highlight.
 */
package com.elrolor.app_store.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.StoreListItemBean;

public final class StoreAdapter extends BaseQuickAdapter<StoreListItemBean, BaseViewHolder> {
   private final int cate;
   private int selectPosition;

   public StoreAdapter(int cate) {
      super(R.layout.item_store_list, null);
      this.cate = cate;
      // -1 matches no adapter position, so no row is highlighted until a selection is set.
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
      ViewGroup.LayoutParams layoutParams = ((RelativeLayout)holder.getView(R.id.store_root_rl)).getLayoutParams();

      // The root's height is set to 134dp, converted to pixels for the device density, on every
      // bind so every row gets the same height. At density 3 that is 402px.
      layoutParams.height = SizeUtils.dp2px(134.0F);
      // Image corners are rounded with an 8dp radius, converted to pixels the same way.
      GlideUtils.loadCornerImg(imageView, item.getImage(), SizeUtils.dp2px(8.0F), ScaleMode.DEFAULT);
      holder.setText(R.id.item_store_name, item.getName());
      if(this.selectPosition == holder.getBindingAdapterPosition()) {
         holder.setBackgroundResource(R.id.store_root_rl, R.drawable.bg_bag_item_select);
      } else {
         holder.setBackgroundResource(R.id.store_root_rl, R.drawable.bg_bag_item_normal);
      }

   }
}
