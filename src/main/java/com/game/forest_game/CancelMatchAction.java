/*
 * Kotlin no-argument function that leaves the current match through the shared MatchManager and
 * returns Unit; callers share the one INSTANCE.
 */
package com.game.forest_game;

import com.game.forest_game.match.MatchManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelMatchAction extends Lambda implements Function0 {
    public static final CancelMatchAction INSTANCE = new CancelMatchAction();

    CancelMatchAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        MatchManager.getInstance().leaveMatch();
        return Unit.INSTANCE;
    }
}
