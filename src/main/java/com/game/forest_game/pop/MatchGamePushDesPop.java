/*
 * Shows a centered popup that describes game-start push notices and lets the user turn them on.
 * The open button calls setGamePush(true), which sends the choice to the gaming service. Only a
 * successful reply shows a toast, posts a Player event on the event bus and dismisses the popup.
 * The cancel button just dismisses.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.game.forest_game.R;
import com.game.forest_game.event.Player;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.common.ServiceCreator;
import com.evroro.view.ViewExtKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 游戏开启推送
 */
public final class MatchGamePushDesPop extends FoCenterPopView {

    public MatchGamePushDesPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_match_game_push_des;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ShapeTextView cancel_tv = this.findViewById(R.id.cancel_tv);
        ViewExtKt.setDebouncedClickListener$default((View) cancel_tv, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                MatchGamePushDesPop.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        ShapeTextView open_push_tv = this.findViewById(R.id.open_push_tv);
        ViewExtKt.setDebouncedClickListener$default((View) open_push_tv, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Dismissal waits for the server reply, so the popup stays open until the request
                // succeeds.
                MatchGamePushDesPop.this.setGamePush(true);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    /**
     * Sends open as 1 or 0. The method is public, so other code can also call it with false to
     * turn the notices off.
     */
    public final void setGamePush(boolean open) {
        RxUtils.callHttpMain(ServiceCreator.create(GamingService.class).jokerAppointment(open ? 1 : 0)).subscribe((Observer) new BaseResponseSubscriber<BaseResponse>() {

            @Override // com.evroro.basedata.http.BaseResponseSubscriber, io.reactivex.Observer
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Hands the subscription to the popup through addReqDisposable.
                MatchGamePushDesPop.this.addReqDisposable(d);
            }

            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                ToastUtils.showShort("设置成功");
                // Posts a new Player instance, so event bus subscribers hear of it only after the
                // server has accepted the setting.
                EventBusUtils.post(new Player());
                MatchGamePushDesPop.this.dismiss();
            }
        });
    }
}
