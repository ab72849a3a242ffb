/*
 * Callback that receives a chosen gender as a Number, unboxes it to int, and asks the owning
 * activity's presenter to save it in an UpdateInfoReq whose other named arguments are null.
 */
package com.alrorix.app_mine.activity;

import com.alrorix.model.user.req.UpdateInfoReq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GenderSelectedCallback extends Lambda implements Function1 {
   final UpdateInfoActivity activity;

   @Override
   public Object invoke(Object o) {
      this.invoke(((Number) o).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int it) {
      UpdateInfoActivity.presenterOf(this.activity).updateInfo(new UpdateInfoReq(null, null, null, null, null, null, Integer.valueOf(it), null, 191, null));
   }

   GenderSelectedCallback(UpdateInfoActivity activity) {
      super(1);
      this.activity = activity;
   }
}
