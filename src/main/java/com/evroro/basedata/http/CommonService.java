/*
 * Retrofit declarations for general app requests: banners, random rooms, sharing, activities and
 * invites, voice-room lists, rankings, teenage mode and the broadcaster channel list. Each method
 * maps to one GET or POST on a path resolved against the Retrofit base URL, and returns an RxJava
 * Observable that performs the request when subscribed. @Query arguments are appended to the URL,
 * @Path arguments replace the matching brace segment, and an @Body object is serialized by the
 * configured converter. Each response is parsed into the model class given as the Observable's
 * type parameter.
 */
package com.evroro.basedata.http;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.AdolescentResponse;
import com.alrorix.model.common.BannerResponse;
import com.alrorix.model.common.ChannelListBean;
import com.alrorix.model.common.IDBean;
import com.alrorix.model.common.UserRoomListResponse;
import com.alrorix.model.common.req.SetTeenageStatusReq;
import com.alrorix.model.home.GetRankTopResponse;
import com.alrorix.model.share.ShareResponse;
import com.alrorix.model.user.GetActivityListResponse;
import com.alrorix.model.user.GetBargainInfoResponse;
import com.alrorix.model.user.GetInviteActivityListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/*
 * CommonService 基础相关的所有请求
 *
 */
public interface CommonService {


    /*
    获取广告列表
     */

    @GET("app/banner/list")
    Observable<BannerResponse> getBanner();


    /*
    随机获取房间
     */

    @GET("interactive/rooms/random")
    Observable<IDBean> getRandomRoom(@Query("mode") int index);

    /*
    用户分享
     */

    @GET("app/app/share")
    Observable<ShareResponse> getAppShare();

    /*
    获取活动列表
     */
    @GET("app/activity/list")
    Observable<GetActivityListResponse> getActivityList();


    /*
    获取邀请活动的礼金等信息
     */
    @GET("app/invite/bargain/info")
    Observable<GetBargainInfoResponse> getInviteBargainInfo();

    /*
    获取邀请好友
     */

    @GET("app/invite/activity/list")

    Observable<GetInviteActivityListResponse> getInviteActivityList();


    /*
    奖励邀请的好友
     */

    @POST("app/invite/bargain/reward")
    Observable<BaseResponse> rewardInvite();

    /*
    记录语音房关注
     */
    @POST("app/user/room/followed")
    Observable<BaseResponse> recordRoomFollow(@Query("user_id") String user_id);


    /*
    获取语音房更多
     */

    @GET("app/user/room/more")

    Observable<UserRoomListResponse> getUserRoomMoreList();

    /*
    获取语音房关联列表
     */
    @GET("app/user/room/list")
    Observable<UserRoomListResponse> getUserRoomList();

    /*
    获取排行榜首页接口
     */
    @GET("app/rank/list")
    Observable<GetRankTopResponse> getRankIvList();

    /**
     * room_id fills the path, and to_uid and is_guild go in the query, e.g. ("12", "34", 1) posts
     * to interactive/room/12/share?to_uid=34&is_guild=1.
     */
    @POST("interactive/room/{room_id}/share")
    Observable<ShareResponse> shareLivingRoom(@Path("room_id") String roomId, @Query("to_uid") String to_uid, @Query("is_guild") int isGuild);


    /**
     * All five arguments travel in the URL, so hint and image are URL-encoded into the query
     * string rather than sent as a body.
     */
    @POST("interactive/room/{room_id}/works/share")
    Observable<BaseResponse> shareBoardApp(@Path("room_id") String roomId, @Query("to_uid") String to_uid,
                                           @Query("type") int type, @Query("hint") String hint, @Query("image") String image);


    /**
     * 获取邀请分享内容
     */
    @GET("app/invite/share")
    Observable<ShareResponse> getInviteShare();


    /**
     * 设置青少年模式
     */
    @POST("user/teenage")
    Observable<BaseResponse> setTeenage(@Body SetTeenageStatusReq body);


    /**
     * 查询当前用户的青少年状态
     */
    @GET("user/teenage/status")
    Observable<AdolescentResponse> getAdolescentStatus();



    /**
     * Takes no arguments; the path is in the same joker/room/broadcaster family that GamingService
     * posts to.
     */
    @GET("joker/room/broadcaster/list")
    Observable<ChannelListBean> getChannelHis();

}
