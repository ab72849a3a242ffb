/*
 * Connects the tv_retrieve view to the activity's onClick through a debouncing click listener, and
 * removes that link again on unbind.
 */
package com.alrorix.forest.activity;

import android.view.View;

import com.alrorix.forest.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AdolescentSettingActivity_ViewBinding implements Unbinder {
   private AdolescentSettingActivity target;
   private View retrieveView;

   public AdolescentSettingActivity_ViewBinding(final AdolescentSettingActivity target, View source) {
      this.target = target;
      // Fails at binding time if the layout has no tv_retrieve view.
      View view = Utils.findRequiredView(source, R.id.tv_retrieve, "method 'onClick'");
      this.retrieveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      AdolescentSettingActivity bound = this.target;
      // A null target means unbind has already run, so a second call throws instead of clearing
      // the bindings twice.
      if(bound == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Removing the listener stops later clicks from reaching an activity that has been
         // released.
         this.retrieveView.setOnClickListener(null);
         this.retrieveView = null;
      }
   }
}
