/*
 * Forwards room lookups and room creation from the view to GameLoadViewModel, subscribes to the
 * returned observables, and hands each successful response back to the view. The view model comes
 * from the base presenter, which is told its class through getViewModelClass.
 */
package com.game.forest_game.gameloadmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.JoinRoomInfoResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class GameLoadPresenter extends BaseVMPresenter<GameLoadContract.View, GameLoadViewModel> implements GameLoadContract.RoomActions {
    public GameLoadPresenter(GameLoadContract.View view) {
        super(view);
        // Throws a Kotlin null-check exception naming "view" if it is null; the base constructor
        // has already run by the time this check happens.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void loadRoomInfo(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        viewModel.getJoinRoomInfo2(roomId).subscribe(new BaseResponseSubscriber<JoinRoomInfoResponse>() {
            @Override
            public void onSuccess(JoinRoomInfoResponse responseDto) {
                super.onSuccess(responseDto);
                view.onRoomInfoLoaded(responseDto);
            }
        });
    }

    @Override
    public void createRoom(int type, String password, int season) {
        Intrinsics.checkNotNullParameter(password, "password");
        viewModel.createRoom2(type,password, season).subscribe(new BaseResponseSubscriber<GameRoomIdResponse>() {
            @Override
            public void onSuccess(GameRoomIdResponse responseDto) {
                super.onSuccess(responseDto);
                // The password is captured from the createRoom call and handed back alongside the
                // response, so the view gets it without having to keep it itself.
                view.onRoomCreated(responseDto, password);
            }

            @Override
            public void onError(Throwable e) {
                // The view is notified before the base handler processes the error.
                view.onRequestFailed();
                super.onError(e);
            }
        });
    }

    @Override
    public Class<GameLoadViewModel> getViewModelClass() {
        return GameLoadViewModel.class;
    }
}
