package com.game.forest_game.gamematchloadmvp;

import com.obneno.app.swtbase.BaseViewModel;

import kotlin.Metadata;

/**
 * Holds no state of its own. All behaviour comes from BaseViewModel.
 */
@Metadata
public final class GameMatchLoadViewModel extends BaseViewModel {
}
