/*
 * Holds one process-wide mode integer, starting at -1, which setMode overwrites through INSTANCE.
 */
package com.game.forest_game;

import kotlin.Metadata;

@Metadata
public final class ModeConfig {
    public static final ModeConfig INSTANCE = new ModeConfig();
    private static int mode = -1;

    private ModeConfig() {
    }

    public final void setMode(int iMode) {
        mode = iMode;
    }
}
