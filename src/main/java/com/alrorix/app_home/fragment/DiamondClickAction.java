/*
 * A single shared click handler that opens the recharge screen through AppRouter and ignores the
 * clicked view. It is a Kotlin Function1, so it can be passed to the debounced-click helper.
 */
package com.alrorix.app_home.fragment;

import android.view.View;

import com.evroro.basedata.utils.router.AppRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 弹窗中钻石点击事件监听
final class DiamondClickAction extends Lambda implements Function1 {

    DiamondClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        this.invoke((View) it);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        AppRouter.openRecharge();
    }

    public static final DiamondClickAction instance = new DiamondClickAction();
}
