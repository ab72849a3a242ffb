/*
 * Opens the game screen for a room. Season mode opens SeasonGameActivity; otherwise mode 4 opens
 * EleForestGameActivity and every other mode opens ForestGameActivity.
 */
package com.game.forest_game.small;

import android.content.Context;

import com.game.forest_game.EleForestGameActivity;
import com.game.forest_game.ForestGameActivity;
import com.game.forest_game.SeasonGameActivity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GameLauncher {
    /**
     * launch is static, so callers need no instance.
     */
    public static final GameLauncher INSTANCE = new GameLauncher();

    private GameLauncher() {
    }

    public static final void launch(Context context, String roomId, int mode, String pwd, boolean seasonMode) {
        // Only context and roomId are checked here, and a null for either throws. pwd may be null
        // and is passed on as it is.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        if (seasonMode) {
            SeasonGameActivity.launcher.launch(context, roomId, mode, pwd);
        } else {
            if (mode == 4) {
                EleForestGameActivity.Companion.start(context, roomId, mode, pwd);
            } else {
                ForestGameActivity.Companion.start(context, roomId, mode, pwd);
            }
        }
    }
}
