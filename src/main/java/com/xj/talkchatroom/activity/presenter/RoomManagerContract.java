/*
 * Pairs the room-manager screen's actions, loading a room's managers and removing one by id, with
 * the view callbacks that show that list or confirm a removal.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;

import java.util.List;

public interface RoomManagerContract {

    public interface RoomManagerActions {
        void loadRoomManagers(String roomId);

        void removeRoomManager(String roomId, String id);
    }

    public interface View extends IBaseView<RoomManagerActions> {

        public abstract void onRoomManagerRemoved();

        public abstract void showRoomManagers(List<LiveUserManager> managers);
    }
}
