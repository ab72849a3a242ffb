/*
 * Pairs the live-room view callbacks with the presenter operations that fill them. Each View
 * method has an empty default, so a screen implements only the results it shows, and onLoadFailed
 * is the one failure callback. Presenter2 lists the three operations that LivePresenter implements
 * for this contract.
 */
package com.xj.talkchatroom.dialog.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.UserRoomListResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.LiveTabResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.MineHornResponse;

import java.util.List;

public interface LiveContract {

    /**
     * Typed on Presenter2, which ties a view to the presenter side of this same contract.
     */
    public interface View extends IBaseView<Presenter2> {
        default void showLiveTabs(LiveTabResponse liveTabResponse) {}

        default void showMyLivingRooms(List<LiveRoomDetailResponse> list) {}
        
        default void showLiveMetas(LiveRoomMetaResponse liveRoomMetaResponse) {}

        default void showRecommendRooms(List<LiveRoomDetailResponse> list) {}

        default void showRoomUpdated(LiveRoomDetailResponse liveRoomDetailResponse) {}

        default void showUserRoomList(UserRoomListResponse userRoomListResponse) {}

        default void showMineHorn(MineHornResponse mineHornResponse) {}

        default void onTrumpetSent() {}

        default void onLoadFailed() {}
    }

    public interface Presenter2 {
        void loadLiveTabs();

        void loadLiveMetas();

        /**
         * The updated room detail from the server comes back through View.showRoomUpdated.
         */
        void updateRoom(String str, LiveUpdateRoomBean liveUpdateRoomBean);
    }
}
