/*
 * Declares the contract between a room-loading screen and its presenter: the view sends room
 * requests through RoomActions and receives results or a failure through the View callbacks.
 */
package com.game.forest_game.gameloadmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.JoinRoomInfoResponse;

public interface GameLoadContract {

    interface RoomActions{
        void loadRoomInfo(String roomId);

        void createRoom(int type,String password, int season);
    }
    interface View extends IBaseView<RoomActions> {
        void onRoomInfoLoaded(JoinRoomInfoResponse responseDto);

        void onRoomCreated(GameRoomIdResponse responseDto, String password);

        void onRequestFailed();
    }
}
