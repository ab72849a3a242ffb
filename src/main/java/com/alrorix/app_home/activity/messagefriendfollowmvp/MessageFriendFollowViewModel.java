/*
 * Wraps two CommonService endpoints in callHttpMain observables for the follow-list presenter.
 * getUserRoomList calls the service's more-list endpoint, while fetchUserRoomList calls its plain
 * list endpoint.
 */
package com.alrorix.app_home.activity.messagefriendfollowmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.common.UserRoomListResponse;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class MessageFriendFollowViewModel extends BaseViewModel {
    public final Observable<UserRoomListResponse> getUserRoomList() {
        return callHttpMain(ServiceCreator.create(CommonService.class).getUserRoomMoreList());
    }

    public final Observable<UserRoomListResponse> fetchUserRoomList() {
        return callHttpMain(ServiceCreator.create(CommonService.class).getUserRoomList());
    }
}
