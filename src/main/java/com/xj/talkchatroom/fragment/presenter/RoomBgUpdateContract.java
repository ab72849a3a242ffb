/*
 * Defines the view and presenter pair for room backgrounds: the presenter loads backgrounds and
 * saves room details, and both view callbacks default to no-ops so an implementation overrides
 * only what it shows.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveRoomBgItemResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;

import java.util.List;

public interface RoomBgUpdateContract {
    interface View extends IBaseView<Presenter2> {
        default void showRoomBgs(List<LiveRoomBgItemResponse> items) {}
        default void showRoomDetail(LiveRoomDetailResponse response) {}
    }

    interface Presenter2 {
        void loadRoomBgs();
        void updateRoomDetail(String id, LiveUpdateRoomBean bean);
    }
}
