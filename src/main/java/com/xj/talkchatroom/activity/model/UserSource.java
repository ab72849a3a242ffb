/*
 * Retrofit contract for user settings, room share info, following a user and werewolf game stats,
 * implemented by both UserRemoteSource and UserRepository.
 */
package com.xj.talkchatroom.activity.model;

import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.retrofit.model.ShareInfoResponse;
import com.xj.talkchatroom.retrofit.model.WolfGameRecordRes;
import com.xj.talkchatroom.retrofit.model.user.UserSettingResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The followTa path has no leading slash, so Retrofit resolves it relative to the base URL path,
 * while the other three paths start at the host root.
 */
public interface UserSource {

    /**
     * 用户系统设置
     */
    @GET("/user/setting")
    Observable<UserSettingResponse> userSetting(@Query("uids") String uids);

    /**
     * 分享内容
     */
    @GET("/interactive/room/{room_id}/share")
    Observable<ShareInfoResponse> getLiveShareInfo(@Path("room_id") String room_id);


    /**
     * 关注
     */
    @POST("follow/{uid}")
    Observable<BaseResponse> followTa(@Path("uid") String uid);


    /**
     * 狼人杀战绩
     */
    @GET("/user/stat/werewolf")
    Observable<WolfGameRecordRes> wolfGameRecord(@Query("uid") String uid);
}
