/*
 * Turns a join-match request into a room-creation call on GameMatchLoadViewModel and hands the
 * created room id back to the view as a string. joinMatch subscribes to the view model's
 * observable. getViewModelClass tells the base presenter which view model type it works with.
 */
package com.game.forest_game.gamematchloadmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;

@Metadata
public final class GameMatchLoadPresenter extends BaseVMPresenter<GameMatchLoadContract.View, GameMatchLoadViewModel> implements GameMatchLoadContract.Presenter {
    public GameMatchLoadPresenter(GameMatchLoadContract.View view) {
        super(view);
    }

    /**
     * A created room's id goes to the view, which opens the match screen with it.
     */
    @Override
    public void joinMatch(int mode) {
        // Only onSuccess is overridden, so errors and the other callbacks keep
        // BaseResponseSubscriber's own handling and reach no view method here.
        viewModel.createRoom(mode).subscribe(new BaseResponseSubscriber<GameRoomIdResponse>() {
            @Override
            public void onSuccess(GameRoomIdResponse responseDto) {
                super.onSuccess(responseDto);
                view.onRoomIdReceived(String.valueOf(responseDto.getRoom_id()));
            }
        });
    }

    @Override // com.obneno.app.swtbase.BaseVMPresenter
    public Class<GameMatchLoadViewModel> getViewModelClass() {
        return GameMatchLoadViewModel.class;
    }
}
