/*
 * Binds backpack items into item_bag_list rows, showing a rounded image, the name, either a stack
 * count or a validity text, and a selection highlight. bindItemView, reached through convert,
 * chooses the text from count, days and has_used. It also compares selectPosition with the row's
 * binding position to pick the background. The caller sets selectPosition and rebinds rows to move
 * the highlight.
 */
package com.elrolor.app_store.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.BagListItemBean;

public final class StoreBagAdapter extends BaseQuickAdapter<BagListItemBean, BaseViewHolder> {
   private int selectPosition;

   public StoreBagAdapter() {
      super(R.layout.item_bag_list, null);
      // -1 means nothing is selected, since no binding position equals it.
      this.selectPosition = -1;
   }

   @Override
   public void convert(BaseViewHolder holder, BagListItemBean item) {
      this.bindItemView(holder, item);
   }

   public final int getSelectPosition() {
      return this.selectPosition;
   }

   public final void setSelectPosition(int selectPosition) {
      this.selectPosition = selectPosition;
   }

   protected void bindItemView(BaseViewHolder holder, BagListItemBean item) {
      ImageView imageView = (ImageView)holder.getView(R.id.item_bag_iv);
      GlideUtils.loadCornerImg(imageView, item.getImage(), SizeUtils.dp2px(8.0F), ScaleMode.DEFAULT);
      holder.setText(R.id.item_bag_name, item.getName());
      // Items held as a quantity are labeled permanent and show their count; for example, a count
      // of 3 shows "x3". Otherwise the count view is hidden so a recycled row does not show a
      // stale count.
      if(item.getCount() > 0) {
         holder.setVisible(R.id.item_bag_count, true);
         holder.setText(R.id.item_bag_day, (CharSequence)"永久");
         holder.setText(R.id.item_bag_count, (CharSequence)("x" + item.getCount()));
      } else {
         holder.setVisible(R.id.item_bag_count, false);
         // Durations above 24000 days are shown as permanent
         if(item.getDays() > 24000) {
            holder.setText(R.id.item_bag_day, (CharSequence)"永久");
         } else if(item.getHas_used() == 1) {
            holder.setText(R.id.item_bag_day, (CharSequence)(item.getDays() + "天后到期"));
         } else {
            holder.setText(R.id.item_bag_day, (CharSequence)("还未装扮(" + item.getDays() + "天)"));
         }
      }

      // Only the row at selectPosition gets the selected background; every other row is reset to
      // normal so recycled rows lose an old highlight.
      if(this.selectPosition == holder.getBindingAdapterPosition()) {
         holder.setBackgroundResource(R.id.bag_root_rl, R.drawable.bg_bag_item_select);
      } else {
         holder.setBackgroundResource(R.id.bag_root_rl, R.drawable.bg_bag_item_normal);
      }

   }
}
