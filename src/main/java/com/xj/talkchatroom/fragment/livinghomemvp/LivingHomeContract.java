/*
 * Declares the home screen's presenter, which loads the user's rooms, a random room or a room
 * search, and the view that receives the user's rooms and a random room id.
 */
package com.xj.talkchatroom.fragment.livinghomemvp;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

import java.util.List;

public interface LivingHomeContract {
    public interface Presenter2 {
        void loadMyRooms();

        void loadRandomRoom(int type);

        void searchRooms(String str);
    }

    public interface View extends IBaseView<Presenter2> {
        void showMyRooms(List<LiveRoomDetailResponse> list);

        void showRandomRoomId(int value);
    }
}
