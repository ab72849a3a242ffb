/*
 * Stateless click callback that ignores the view and returns Unit; BuyStorePop's bottom layout
 * uses its single shared INSTANCE.
 */
package com.elrolor.app_store.activity.pop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NoOpClickListener implements Function1<View, Unit> {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override
    public Unit invoke(View view) {
        return Unit.INSTANCE;
    }
}
