/*
 * Declares the contract for loading a room's details, the user's own rooms and a room's managers,
 * changing a room's mode, and checking an entry password. View receives each result or an error
 * message. showRoomDetail is the callback the presenter uses once a password check succeeds.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;

import java.util.List;

public class LoadRoomInfoContract {

    public interface LoadRoomActions {

        void loadRoomDetail(String roomId);

        void loadMyRooms();

        void loadRoomManagers(String roomId);

        void updateRoomMode(String roomId, UpdateModeBean mode);

        void checkRoomPassword(LiveRoomDetailResponse room, String pwd);
    }

    /**
     * onMyRoomsLoaded and onRoomModeUpdated have empty defaults. The other four callbacks are
     * abstract and must be implemented.
     */
    public interface View extends IBaseView<LoadRoomActions> {

        void onRoomInfoLoaded(LiveRoomDetailResponse room);

        default void onMyRoomsLoaded(List<LiveRoomDetailResponse> list) {

        }

        default void onRoomModeUpdated(LiveRoomDetailResponse room) {

        }

        void onRoomManagersLoaded(List<LiveUserManager> list);

        void showError(String msg);

        void showRoomDetail(LiveRoomDetailResponse room, String pwd);
    }
}
