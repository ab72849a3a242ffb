/*
 * A one-argument Kotlin function object that takes a View, checks it is non-null and does nothing
 * else; its shared instance serves as a no-op click action.
 */
package com.alrorix.app_home.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyClickAction extends Lambda implements Function1 {
   public static final EmptyClickAction instance = new EmptyClickAction();

   @Override
   public Object invoke(Object o) {
      // The untyped invoke casts to View and returns Unit, as the Function1 contract requires.
      this.invoke((View)o);
      return Unit.INSTANCE;
   }

   EmptyClickAction() {
      super(1);
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
