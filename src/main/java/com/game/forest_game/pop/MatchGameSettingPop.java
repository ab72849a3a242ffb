/*
 * Shows a centered settings popup with one switch that reflects and updates a server-side push
 * preference. The constructor's appointment value only sets the switch's starting state, where 1
 * means on. Each toggle then sends 1 or 0 through the gaming service's jokerAppointment request,
 * shows a short toast on success and posts a Player event on the event bus. The request's
 * disposable is registered with the popup, so it is tracked with the popup's other requests.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.game.forest_game.R;
import com.game.forest_game.event.Player;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.view.SwitchButton;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.common.ServiceCreator;
import com.evroro.view.ViewExtKt;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchGameSettingPop extends FoCenterPopView {
   /**
    * Starting switch state as received. Any value other than 1 shows the switch off, and the field
    * is not updated after a toggle.
    */
   private final int appointment;

   public MatchGameSettingPop(Context context, int appointment) {
      super(context);
      this.appointment = appointment;
   }

   public final int getAppointment() {
      return this.appointment;
   }

   protected int getImplLayoutId() {
      return R.layout.pop_match_game_setting;
   }

   protected void onCreate() {
      super.onCreate();
      View closeView = this.findViewById(R.id.pop_setting_close);
      ViewExtKt.setDebouncedClickListener$default(closeView, 0L, (Function1)(new Function1<View, Unit>() {
         public Unit invoke(View it) {
            MatchGameSettingPop.this.dismiss();
            return Unit.INSTANCE;
         }
      }), 1, (Object)null);
      ((SwitchButton)this.findViewById(R.id.switch_push_btn)).setChecked(this.appointment == 1);
      ((SwitchButton)this.findViewById(R.id.switch_push_btn)).setOnCheckedChangeListener((p, isChecked) -> {
        // Registered after setChecked above, so setting the starting state does not fire this
        // listener or send a request.
        handleCheckChanged(this, p, isChecked);
      });
   }

   /**
    * Passes only the new checked state on to setGamePush, so every user toggle leads to one
    * network request.
    */
   private static final void handleCheckChanged(MatchGameSettingPop pop, SwitchButton button, boolean isChecked) {
      pop.setGamePush(isChecked);
   }

   public final void setGamePush(boolean state) {
      // Maps true to 1 and false to 0. Only the success path is overridden here; any failure
      // handling comes from BaseResponseSubscriber.
      RxUtils.callHttpMain(ServiceCreator.create(GamingService.class).jokerAppointment(state ? 1 : 0)).subscribe(new BaseResponseSubscriber<BaseResponse>() {
         public void onSuccess(BaseResponse responseDto) {
            super.onSuccess(responseDto);
            ToastUtils.showShort("设置成功");

            // Posts a new Player event so subscribers elsewhere can react to the changed setting.
            EventBusUtils.post(new Player());
         }

         public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Hands the subscription to the popup through addReqDisposable, which ties the request
            // to the popup's request bookkeeping.
            MatchGameSettingPop.this.addReqDisposable(d);
         }
      });
   }
}
