/*
 * Singleton UserSource that forwards each call to a UserRemoteSource kept in a static field.
 * getInstance must run before any data method, since it is the only place the source is set; until
 * then every method would dereference null.
 */
package com.xj.talkchatroom.activity.model;

import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.retrofit.model.ShareInfoResponse;
import com.xj.talkchatroom.retrofit.model.WolfGameRecordRes;
import com.xj.talkchatroom.retrofit.model.user.UserSettingResponse;

import io.reactivex.Observable;

public class UserRepository implements UserSource {


    private static UserRepository repository;

    private static UserRemoteSource source;

    public static UserRepository getInstance(UserRemoteSource userRemoteSource) {
        if (repository == null) {
            synchronized (UserRepository.class) {
                if (repository == null) {
                    repository = new UserRepository();
                }
            }
        }
        // Runs on every call, even after creation, so the latest UserRemoteSource passed replaces
        // the previous one for all holders of the shared instance.
        source = userRemoteSource;
        return repository;
    }

    private UserRepository() {
    }

    @Override
    public Observable<UserSettingResponse> userSetting(String uids) {
        return source.userSetting(uids);
    }

    @Override
    public Observable<ShareInfoResponse> getLiveShareInfo(String roomId) {
        return source.getLiveShareInfo(roomId);
    }

    @Override
    public Observable<WolfGameRecordRes> wolfGameRecord(String uid) {
        return source.wolfGameRecord(uid);
    }

    @Override
    public Observable<BaseResponse> followTa(String uid) {
        return source.followTa(uid);
    }
}
