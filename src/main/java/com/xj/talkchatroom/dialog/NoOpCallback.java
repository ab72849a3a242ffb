package com.xj.talkchatroom.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing, used for the cancel button of a confirmation.
final class NoOpCallback extends Lambda implements Function0 {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final NoOpCallback INSTANCE=new NoOpCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }
}
