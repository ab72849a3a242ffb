/*
 * Defines the contract between the room settings screen and its presenter. The presenter updates
 * room detail or mode, notifies fans and loads room metas, and the view receives metas and room
 * detail.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;

public interface SettingContract {
    /**
     * Callbacks are empty by default. The two detail callbacks take the same type;
     * SettingPresenter picks showUpdatedRoomDetail after updateRoomDetail and showRoomDetail after
     * updateRoomMode.
     */
    interface View extends IBaseView<SettingPresenterApi> {
        default void showRoomMetas(LiveRoomMetaResponse response){

        }
        default void showRoomDetail(LiveRoomDetailResponse response){

        }

        default void showUpdatedRoomDetail(LiveRoomDetailResponse response){

        }

    }

    interface SettingPresenterApi {

        void updateRoomDetail(String roomId, LiveUpdateRoomBean bean);
        void notifyFans(String roomId);
        void loadMetas();

        void updateRoomMode(String roomId,UpdateModeBean bean);
    }

}
