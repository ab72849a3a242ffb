/*
 * Stateless click handler exposed through its single INSTANCE; whatever View is clicked, it routes
 * to the store screen path through RouteNavigator, and the Object overload casts to View and
 * returns Unit.
 */
package com.alrorix.app_mine.activity;

import android.view.View;

import com.demo.base.router.RouteNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StoreClick extends Lambda implements Function1 {
   public static final StoreClick INSTANCE = new StoreClick();

   @Override
   public Object invoke(Object o) {
      this.invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      RouteNavigator.navigate("/mall/StoreActivity");
   }

   StoreClick() {
      super(1);
   }
}
