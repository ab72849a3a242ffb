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
    interface View extends IBaseView<Presenter> {
        void onRoomIdReceived(String roomId);
    }

    /**
     * Asks the server for a match room in the given mode.
     */
    interface Presenter {
        void joinMatch(int mode);
    }
}
