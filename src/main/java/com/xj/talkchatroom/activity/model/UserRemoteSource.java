/*
 * Forwards each UserSource call unchanged to a network-backed UserSource obtained once from
 * ServiceCreator in the constructor, adding no caching or error handling. UserRepository delegates
 * to an instance of this class.
 */
package com.xj.talkchatroom.activity.model;

import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.retrofit.model.ShareInfoResponse;
import com.xj.talkchatroom.retrofit.model.WolfGameRecordRes;
import com.xj.talkchatroom.retrofit.model.user.UserSettingResponse;

import io.reactivex.Observable;

public class UserRemoteSource implements UserSource {
    /**
     * Set only in the constructor and shared by all four methods.
     */
    private UserSource source;

    public UserRemoteSource() {
        source = ServiceCreator.create(UserSource.class);
    }

    @Override
    public Observable<UserSettingResponse> userSetting(String uids) {
        return source.userSetting(uids);
    }

    @Override
    public Observable<ShareInfoResponse> getLiveShareInfo(String room_id) {
        // room_id fills the path segment of the share endpoint.
        return source.getLiveShareInfo(room_id);
    }

    @Override
    public Observable<BaseResponse> followTa(String uid) {
        return source.followTa(uid);
    }

    @Override
    public Observable<WolfGameRecordRes> wolfGameRecord(String uid) {
        return source.wolfGameRecord(uid);
    }
}
