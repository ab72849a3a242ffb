/*
 * Declares the contract for a room-creation screen. CreateRoomActions loads room metadata and
 * submits a CreateLivingRoomBean, and View receives the loaded metadata and the creation result
 * through its two callbacks.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomBean;
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomResultResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;

public interface CreateLivingRoomContract {

    interface CreateRoomActions {

        void loadRoomMetas();

        void createLivingRoom(CreateLivingRoomBean createLivingRoomBean);

    }

    /**
     * Both callbacks are abstract, unlike the defaults in the payment contract, so every
     * implementer must handle the metadata result and the creation result.
     */
    interface View extends IBaseView<CreateRoomActions> {

        /**
         * 房间元数据加载
         *
         * @param liveRoomMetaResponse
         */
        void onRoomMetaLoaded(LiveRoomMetaResponse liveRoomMetaResponse);

        /**
         * 房间创建完成
         *
         * @param createLivingRoomResultResponse
         */
        void onRoomCreated(CreateLivingRoomResultResponse createLivingRoomResultResponse);
    }

}
