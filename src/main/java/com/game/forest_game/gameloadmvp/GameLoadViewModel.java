/*
 * Builds the network observables for the room screen: each method takes a GamingService from
 * ServiceCreator, makes the request, and wraps it with the inherited callHttpMain before returning
 * it for GameLoadPresenter to subscribe to.
 */
package com.game.forest_game.gameloadmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.JoinRoomInfoResponse;
import com.alrorix.model.gaming.req.GameCreateRoomReq;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class GameLoadViewModel extends BaseViewModel {
    public final Observable<JoinRoomInfoResponse> getJoinRoomInfo2(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Observable callHttpMain = callHttpMain(ServiceCreator.create(GamingService.class).getJoinRoomInfo(roomId));
        // The literal is only the message used if callHttpMain returns null, in which case a
        // Kotlin null-check exception is thrown instead of returning.
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …oomInfo(roomId)\n        )");
        return callHttpMain;
    }

    public final Observable<GameRoomIdResponse> createRoom2(int mode, String password, int season) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The presenter's room type arrives here as mode and is packed with password and season
        // into one request body.
        Observable callHttpMain = callHttpMain(ServiceCreator.create(GamingService.class).createRoom(new GameCreateRoomReq(mode, password, season)));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …ssword,season))\n        )");
        return callHttpMain;
    }
}
