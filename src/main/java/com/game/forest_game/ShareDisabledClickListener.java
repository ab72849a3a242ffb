/*
 * Shared click handler that only shows a toast saying the season match cannot be shared, and
 * returns Unit for the Kotlin click API.
 */
package com.game.forest_game;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareDisabledClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final ShareDisabledClickListener INSTANCE = new ShareDisabledClickListener();

    @Override
    public Unit invoke(View it) {
        ToastUtils.showShort("巅峰赛无法分享");
        return Unit.INSTANCE;
    }

    ShareDisabledClickListener() {
        super(1);
    }
}
