package com.alrorix.app_home.fragment;

import android.view.View;

import com.evroro.basedata.utils.router.AppRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A single shared instance that opens the recharge screen through AppRouter when the balance area
 * is tapped.
 */
final class DiamondClickAction extends Lambda implements Function1 {
    public static final DiamondClickAction instance = new DiamondClickAction();

    @Override 
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        AppRouter.openRecharge();
    }

    DiamondClickAction() {
        super(1);
    }
}
