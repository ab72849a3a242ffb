/*
 * Stateless click handler shared through its single INSTANCE; whatever View is clicked, it shows a
 * short toast, and the Object overload casts its argument to View and returns Unit.
 */
package com.alrorix.app_mine.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DevToastClick extends Lambda implements Function1 {
   public static final DevToastClick INSTANCE = new DevToastClick();

   @Override
   public Object invoke(Object o) {
      this.invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      ToastUtils.showShort("功能开发中");
   }

   DevToastClick() {
      super(1);
   }
}
