/*
 * Defines the room info view and presenter pair: the presenter loads and updates room details,
 * with a cover image shortcut, and the view gets every result through one default no-op
 * showRoomDetail.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;

public interface RoomInfoContract {
    interface View extends IBaseView<Presenter2> {
        default void showRoomDetail(LiveRoomDetailResponse response) {

        }
    }

    interface Presenter2 {
        void loadRoomDetail(String id);
        void updateRoomDetail(String id, LiveUpdateRoomBean bean);
        void updateCoverImage(String coverImage, String id);
    }
}
