/*
 * Wraps the match mode in a CreateRoomReq, sends it through the gaming service's matchCreateRoom,
 * and returns the result passed through the base class's callHttpMain as an observable that the
 * presenter subscribes to.
 */
package com.game.forest_game.gamematchloadmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.req.CreateRoomReq;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata
public final class GameMatchLoadViewModel extends BaseViewModel {

    public final Observable<GameRoomIdResponse> createRoom(int mode) {
        return this.callHttpMain(ServiceCreator.create(GamingService.class).matchCreateRoom(new CreateRoomReq(mode)));
    }
}
