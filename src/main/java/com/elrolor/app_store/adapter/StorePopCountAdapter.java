/*
 * Binds the count choices of the store's buy pop. Preset cells (days not 0) show the count with
 * its price type. A preset cell takes the selected background when its adapter position equals
 * selectPosition, which callers set and read. The custom cell (days 0) hides the preset layout and
 * shows the edit box, whose text is parsed to an int and passed to countChangeListener on every
 * change.
 */
package com.elrolor.app_store.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.utils.PriceTypeUtils;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.Sell;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Count cells of the store's buy pop. A sell with days shows that count and its price and can be
 * selected; a sell with 0 days is the custom cell, whose typed count goes to countChangeListener.
 */
public final class StorePopCountAdapter extends BaseQuickAdapter<Sell, BaseViewHolder> {
   /**
    * -1 means no preset cell is chosen.
    */
   private int selectPosition;
   private Function1<? super Integer, Unit> countChangeListener;

   public StorePopCountAdapter() {
      super(R.layout.item_store_pop_count, null);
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

   public final void setCountChangeListener(Function1<? super Integer, Unit> countChangeListener) {
      this.countChangeListener = countChangeListener;
   }

   @SuppressWarnings("unchecked")
   public final Function1<Integer, Unit> getCountChangeListener() {
      return (Function1<Integer, Unit>) this.countChangeListener;
   }

   protected void bindItemView(BaseViewHolder holder, Sell item) {
      EditText countEdit = (EditText) holder.getView(R.id.store_pop_count_edit);
      // Both layouts are set on every bind, because a recycled cell may switch between preset and
      // custom.
      ViewExtKt.setVisible(holder.getView(R.id.normal_count_ll), item.getDays() != 0);
      ViewExtKt.setVisible((View) (LinearLayout) holder.getView(R.id.edit_count_ll), item.getDays() == 0);
      String priceType = PriceTypeUtils.INSTANCE.getPriceType(item.getPrice_type());
      holder.setText(R.id.store_pop_day, (CharSequence) (item.getDays() + "个"));
      holder.setText(R.id.store_pop_price, (CharSequence) (item.getPrice() + priceType));
      // One watcher per edit box, however often the cell is bound again
      if (countEdit.getTag() == null) {
         // Without this tag, each rebind would add another watcher, and one keystroke would call
         // the listener once per bind.
         countEdit.setTag(Boolean.TRUE);
         countEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
               // The listener is fetched on each change, so a listener set after binding still
               // receives the counts.
               Function1<Integer, Unit> listener = StorePopCountAdapter.this.getCountChangeListener();
               if (listener == null) {
                  return;
               }
               // An emptied box reports 0, so the preset cells count again.
               int count = 0;
               if (editable != null && editable.length() > 0) {
                  try {
                     // Text that is not a whole int, for example "12a" or a number beyond
                     // Integer.MAX_VALUE, becomes 0, the same as an empty box.
                     count = Integer.parseInt(editable.toString());
                  } catch (NumberFormatException e) {
                     count = 0;
                  }
               }
               listener.invoke(count);
            }
         });
      }
      // Custom cells never take the selected look. For example, selectPosition -1 leaves every
      // cell normal, and 2 highlights only the preset cell bound at position 2.
      if (item.getDays() != 0 && this.selectPosition == holder.getBindingAdapterPosition()) {
         holder.setBackgroundResource(R.id.pop_buy_item, R.drawable.bg_store_buy_item_select);
      } else {
         holder.setBackgroundResource(R.id.pop_buy_item, R.drawable.bg_store_buy_item_normal);
      }
   }
}
