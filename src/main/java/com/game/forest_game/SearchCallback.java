/*
 * Kotlin one-argument callback that starts a game for the given string through GameRouter, then
 * leaves the current match via MatchManager. The generic invoke casts its argument to String, so a
 * non-String argument throws ClassCastException.
 */
package com.game.forest_game;

import com.game.forest_game.match.MatchManager;
import com.evroro.basedata.utils.GameRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchCallback extends Lambda implements Function1 {
    public static final SearchCallback INSTANCE = new SearchCallback();

    SearchCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        GameRouter.startGame(str, null, null, 6, null);
        MatchManager.getInstance().leaveMatch();
    }
}
