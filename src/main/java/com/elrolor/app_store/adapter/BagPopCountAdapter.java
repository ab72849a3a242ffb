/*
 * Binds sale options into count rows for a popup and reports the quantity a user types through a
 * listener. convert delegates to bindItemView. It picks between a fixed-count layout and an
 * editable field by whether the option has a day count, and swaps in a fresh TextWatcher on the
 * field. It also paints the row as selected when its position matches selectPosition. The caller
 * sets selectPosition and countListener. Because the highlight is only set at bind time, rows must
 * be rebound after the selection changes.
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

public final class BagPopCountAdapter extends BaseQuickAdapter<Sell, BaseViewHolder> {
   /**
    * Adapter position of the highlighted row. It defaults to 0, so the first row is highlighted
    * until the caller sets another value. Only rows with a non-zero day count use it.
    */
   private int selectPosition;
   private Function1<? super Integer, Unit> countListener;

   public BagPopCountAdapter() {
      super(R.layout.item_bag_pop_count, null);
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

   public final void setCountListener(Function1<? super Integer, Unit> countListener) {
      this.countListener = countListener;
   }

   /**
    * Casts the stored listener from its wildcard type so it can be invoked with an Integer. The
    * watcher reads it at each text change, so a listener set after binding still takes effect.
    */
   @SuppressWarnings("unchecked")
   public final Function1<Integer, Unit> getCountListener() {
      return (Function1<Integer, Unit>) this.countListener;
   }

   protected void bindItemView(BaseViewHolder holder, Sell item) {
      EditText countEdit = (EditText)holder.getView(R.id.store_pop_count_edit);
      LinearLayout normalCountLayout = (LinearLayout)holder.getView(R.id.normal_count_ll);
      LinearLayout editCountLayout = (LinearLayout)holder.getView(R.id.edit_count_ll);
      // Items without a day count take a typed quantity instead
      ViewExtKt.setVisible((View)normalCountLayout, item.getDays() != 0);
      ViewExtKt.setVisible((View)editCountLayout, item.getDays() == 0);
      PriceTypeUtils.INSTANCE.getPriceType(item.getPrice_type());
      // Rows are recycled, so the watcher added by an earlier bind is kept in the field's tag and
      // removed here. Without this, each rebind would stack another watcher and one edit would
      // fire the listener several times.
      Object oldWatcher = countEdit.getTag(R.id.store_pop_count_edit);
      if(oldWatcher instanceof TextWatcher) {
         countEdit.removeTextChangedListener((TextWatcher)oldWatcher);
      }
      TextWatcher countWatcher = new TextWatcher() {
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }

         public void afterTextChanged(Editable editable) {
            // An emptied field reports 0 rather than being ignored. For example, deleting the last
            // digit of "5" sends 0.
            boolean isEmpty = editable == null || editable.length() == 0;

            Function1<Integer, Unit> listener;
            if(isEmpty) {
               listener = BagPopCountAdapter.this.getCountListener();
               if(listener != null) {
                  listener.invoke(0);
               }
            } else {
               listener = BagPopCountAdapter.this.getCountListener();
               if(listener != null) {
                  int count;
                  try {
                     // Text that does not parse as an int, such as a number above 2147483647, is
                     // dropped without notifying the listener.
                     count = Integer.parseInt(editable.toString());
                  } catch (NumberFormatException e) {
                     return;
                  }
                  listener.invoke(count);
               }
            }

         }
      };
      countEdit.setTag(R.id.store_pop_count_edit, countWatcher);
      countEdit.addTextChangedListener(countWatcher);
      // The days value is shown with the 个 suffix in both layouts, so a typed-quantity row reads
      // "0个".
      holder.setText(R.id.store_pop_day, (CharSequence)(item.getDays() + "个"));
      if(item.getDays() != 0) {
         if(this.selectPosition == holder.getBindingAdapterPosition()) {
            holder.setBackgroundResource(R.id.pop_buy_item, R.drawable.bg_store_buy_item_select);
         } else {
            holder.setBackgroundResource(R.id.pop_buy_item, R.drawable.bg_store_buy_item_normal);
         }
      } else {
         // Typed-quantity rows are never highlighted, even when they sit at selectPosition.
         holder.setBackgroundResource(R.id.pop_buy_item, R.drawable.bg_store_buy_item_normal);
      }

   }
}
