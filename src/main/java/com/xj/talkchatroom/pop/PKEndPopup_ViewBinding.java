/*
 * Connects PKEndPopup's close icon to its onClick through a debounced listener, and removes that
 * link in unbind.
 */
package com.xj.talkchatroom.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.talkchatroom.R;

public final class PKEndPopup_ViewBinding implements Unbinder {
   private PKEndPopup target;
   private View view;

   public PKEndPopup_ViewBinding(PKEndPopup target, View source) {
      this.target = target;
      // findRequiredView fails if the layout lacks iv_close, and this description names the bound
      // method in that error.
      this.view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
      this.view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         this.view.setOnClickListener(null);
         this.view = null;
      }
   }
}
