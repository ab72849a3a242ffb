package com.game.forest_game.gamematchloadmvp;

import com.obneno.app.swtbase.IBaseView;

import kotlin.Metadata;

/**
 * Marker interface for the match-load screen. It adds nothing to IBaseView.
 */
@Metadata
public interface GameMatchLoadContract {
    /**
     * The view declares no methods beyond IBaseView.
     */
    @Metadata
    interface View extends IBaseView<Object> {
    }
}
