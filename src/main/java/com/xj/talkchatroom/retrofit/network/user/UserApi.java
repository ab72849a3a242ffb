/*
 * Declares the HTTP contract for accounts and login, profiles and follows, albums, daily and
 * growth tasks, search, privacy, teenager mode, labels and related user endpoints. Each method
 * describes one request and the model its reply is parsed into. Several methods share a path and
 * differ only in arguments or model. user/info/{id} serves getUserInfo(String), checkUser with
 * need_info, and getUserInfo(int, mini); createAlbum and updateAlbum both post a Map to
 * user/article/album. Album favourites use POST to add and DELETE to remove on
 * user/article/album_fav/{id}.
 */
package com.xj.talkchatroom.retrofit.network.user;

import com.alrorix.model.common.AdolescentResponse;
import com.alrorix.model.user.AppVersionResponse;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseResponseEntity;
import com.xj.talkchatroom.retrofit.model.AbuseBean;
import com.xj.talkchatroom.retrofit.model.AlbumResponse;
import com.xj.talkchatroom.retrofit.model.CheckAuthResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.user.AbuseConfigResponse;
import com.xj.talkchatroom.retrofit.model.user.ActivityConfigResponse;
import com.xj.talkchatroom.retrofit.model.user.AlbumArticleResponse;
import com.xj.talkchatroom.retrofit.model.user.AlbumDetailsResponse;
import com.xj.talkchatroom.retrofit.model.user.DoSignResponse;
import com.xj.talkchatroom.retrofit.model.user.FootprintResponse;
import com.obneno.app.lib_base.bean.FriendBean;
import com.xj.talkchatroom.retrofit.model.user.GuestResponse;
import com.xj.talkchatroom.retrofit.model.user.IsFollowedResponse;
import com.xj.talkchatroom.retrofit.model.user.LabResponse;
import com.xj.talkchatroom.retrofit.model.user.LabelRecommendResponse;
import com.xj.talkchatroom.retrofit.model.user.LabelUserResponse;
import com.xj.talkchatroom.retrofit.model.user.LaunchAudioResponse;
import com.xj.talkchatroom.retrofit.model.user.MysteryBoxResponse;
import com.xj.talkchatroom.retrofit.model.user.PrivacyResponse;
import com.xj.talkchatroom.retrofit.model.user.ProfileBean;
import com.xj.talkchatroom.retrofit.model.user.ReadAlbumResponse;
import com.xj.talkchatroom.retrofit.model.user.ReadAlbumTabResponse;
import com.xj.talkchatroom.retrofit.model.user.SearchConfigResponse;
import com.xj.talkchatroom.retrofit.model.user.SearchResponse;
import com.xj.talkchatroom.retrofit.model.user.SignResponse;
import com.xj.talkchatroom.retrofit.model.user.SysAreaNumResponse;
import com.xj.talkchatroom.retrofit.model.user.TaskResponse;
import com.xj.talkchatroom.retrofit.model.user.UserAddLabelBean;
import com.xj.talkchatroom.retrofit.model.user.UserAddLabelResponse;
import com.xj.talkchatroom.retrofit.model.user.UserGiftResponse;
import com.alrorix.model.user.UserInfoBean;
import com.xj.talkchatroom.retrofit.model.user.UserInfoResponse;
import com.xj.talkchatroom.retrofit.model.user.UserLoginBean;
import com.xj.talkchatroom.retrofit.model.user.UserLoginResponse;
import com.xj.talkchatroom.retrofit.model.user.UserRelationResponse;
import com.xj.talkchatroom.retrofit.model.user.UserSNSLoginBean;
import com.xj.talkchatroom.retrofit.model.user.UserSmsBean;
import com.xj.talkchatroom.retrofit.model.user.UserVoiceResponse;
import com.xj.talkchatroom.retrofit.model.user.UserWalletResponse;
import com.xj.talkchatroom.retrofit.model.user.VipInfoResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    //小程序，微信登录，获取当前用户信息
    @POST("user/snslogin")
    Observable<UserLoginResponse> userSNSLogin(@Body UserSNSLoginBean params);

    //登录
    @POST("user/login")
    Observable<UserLoginResponse> userLogin(@Body UserLoginBean params);

    //绑定微信
    @POST("user/bindwx")
    Observable<UserLoginResponse> bindWechat(@Body UserLoginBean params);

    //上传用户信息
    @POST("user/info")
    Observable<BaseResponseEntity> userInfo(@Body UserInfoBean params);

    //获取用户信息
    @GET("user/info/{id}")
    Observable<UserInfoResponse> getUserInfo(@Path("id") String id);

    //检测用户
    @GET("user/info/{id}")
    Observable<BaseResponseEntity> checkUser(@Path("id") int id, @Query("need_info") int needInfo);

    //获取用户关系链
    @GET("relation/all")
    Observable<UserRelationResponse> userRelation(@Query("uid") int uid);

    //每日任务
    @GET("usertask/list/daily")
    Observable<TaskResponse> userDailyTask();

    //成长任务
    @GET("usertask/list/growth")
    Observable<TaskResponse> userGrowthTask();

    //自动完成任务
    @POST("usertask/autocomplete")
    Observable<BaseResponseEntity> completeTask(@Query("id") int id);

    //领取任务奖励
    @POST("usertask/reward")
    Observable<BaseResponse> userTaskReward(@Body HashMap<String, Object> params);

    //发短信
    @POST("user/sms2")
    Observable<Object> userSms2(@Body UserSmsBean params);

    //签到
    @POST("user/sign/do_sign")
    Observable<DoSignResponse> doSign();

    //app版本检测
    @GET("/app/version")
    Observable<AppVersionResponse> appVersion(@Query("version") int code);

    //钱包
    @GET("user/wallet")
    Observable<UserWalletResponse> userWallet();

    //注销
    @POST("user/logout")
    Observable<BaseResponseEntity> logout();

    //自己的信息
    @GET("user/my")
    Observable<UserInfoResponse> getMyInfo();


    //搜索配置
    @GET("app/v1/search_conf")
    Observable<List<SearchConfigResponse>> getSearchConfig();

    //搜索全部
    @GET("app/v1/search/all")
    Observable<List<SearchResponse>> appSearchAll(@Query("q") String query);

    //搜索单句话
    @GET("app/v1/search/content")
    Observable<SearchResponse> appSearchContent(@Query("type") String type, @Query("q") String query, @Query("scroll_id") String scrollId);

    //专辑列表
    @GET("user/article/album_list/{uid}")
    Observable<AlbumResponse> getAlbumList(@Path("uid") int uid, @Query("type") int type, @Query("page") int page);

    //专辑详情
    @GET("user/article/album_detail/{id}")
    Observable<AlbumDetailsResponse> getAlbumDetails(@Path("id") int id);

    //是否关注
    @GET("{uid}/isfollowed")
    Observable<IsFollowedResponse> isFollowed(@Path("uid") String uid);

    //取消关注
    @POST("unfollow/{uid}")
    Observable<BaseResponse> unFollowTa(@Path("uid") int uid);

    //关注
    @POST("follow/{uid}")
    Observable<BaseResponse> followTa(@Path("uid") int uid);

    //专辑余下内容
    @GET("user/article/album_article_list/{id}")
    Observable<AlbumArticleResponse> getArticleList(@Path("id") int id, @Query("page") int page);

    //粉丝列表
    @GET("follow/fans/{uid}")
    Observable<FriendBean> fansList(@Path("uid") String uid,
                                    @Query("page") int page);

    //关注列表
    @GET("follow/{uid}")
    Observable<FriendBean> followList(@Path("uid") String uid,
                                      @Query("page") int page);

    //好友列表
    @GET("follow/friends/{uid}")
    Observable<FriendBean> friendsList(@Path("uid") String uid,
                                       @Query("page") int page);

    //关注
    @GET("follow/profile")
    Observable<ProfileBean> getProfile();

    //创建专辑
    @POST("user/article/album")
    Observable<BaseResponseEntity> createAlbum(@Body Map<String, Object> params);

    //专辑修改
    @POST("user/article/album")
    Observable<BaseResponseEntity> updateAlbum(@Body Map<String, Object> params);

    //删除专辑
    @POST("user/article/album_delete/{id}")
    Observable<BaseResponseEntity> deleteAlbum(@Path("id") int album);

    //关注专辑
    @POST("user/article/album_fav/{id}")
    Observable<BaseResponseEntity> collectAlbum(@Path("id") int album);

    //取消关注
    @DELETE("user/article/album_fav/{id}")
    Observable<BaseResponseEntity> cancelCollectAlbum(@Path("id") int album);

    //上传问题反馈
    @POST("feedback")
    Observable<BaseResponseEntity> feedback(@Body HashMap<String, Object> params);

    //举报
    @POST("interactive/abuse")
    Observable<BaseResponseEntity> abuse(@Body AbuseBean bean);

    //举报配置
    @GET("app/abuse_config")
    Observable<List<AbuseConfigResponse>> getAbuseConfig();

    //活动配置
    @GET("activity/config")
    Observable<ActivityConfigResponse> getActivityConfig();

    //这人在哪个房间里
    @GET("/interactive/rooms/by_user")
    Observable<LiveRoomDetailResponse> getUserRoom(@Query("uid") String liveId);

    //获取用户信息
    @GET("user/info/{id}")
    Observable<UserInfoResponse> getUserInfo(@Path("id") int id, @Query("mini") int mini);

    //礼物柜
    @GET("user/gift")
    Observable<UserGiftResponse> userGift(@Query("uid") int uid);

    //修改群名称
    @POST("prop/change_group_name")
    Observable<BaseResponse> changeClubName(@Body Map<String, Object> params);

    //修改性别
    @POST("prop/change_gender")
    Observable<BaseResponse> changeGender(@Body Map<String, Object> params);

    //修改昵称
    @POST("prop/change_nickname")
    Observable<BaseResponse> changeNick(@Body Map<String, Object> params);

    //检测聊天权限
    @GET("/user/chat/auth_check/{uid}")
    Observable<CheckAuthResponse> checkAuth(@Path("uid") String uid);

    //检测青少年模式
    @GET("teenager")
    Observable<AdolescentResponse> getAdolescentStatus();

    //青少年模式
    @POST("teenager")
    Observable<BaseResponseEntity> updateAdolescentStatus(@Query("action") String action, @Body Map<String, Object> params);

    //VIP游客
    @GET("user/footprint/vip_guest")
    Observable<GuestResponse> getGuestList(@Query("page") int page);

    //访客
    @GET("user/footprint/visitor")
    Observable<FootprintResponse> getVisitorList(@Query("page") int page);

    //添加标签
    @POST("user/tag/add")
    Observable<UserAddLabelResponse> addLabel(@Body UserAddLabelBean bean);

    //删除标签
    @POST("user/tag/delete")
    Observable<BaseResponseEntity> deleteLabel(@Body Map<String, Object> params);

    //专辑添加
    @POST("user/article/album_add/{id}")
    Observable<BaseResponseEntity> addArticleToAlbum(@Path("id") int id, @Body Map<String, Object> params);

    //专辑删除
    @POST("user/article/album_delete_item/{id}")
    Observable<BaseResponseEntity> deleteArticleToAlbum(@Path("id") int id, @Body Map<String, Object> params);

    //用户标签
    @GET("user/tag/{uid}")
    Observable<LabelUserResponse> getUserLabel(@Path("uid") int id);

    //标签推荐
    @GET("user/tag/recommend")
    Observable<LabelRecommendResponse> getRecommendLabel(@Query("type") int type);

    //惊喜盲盒开启
    @POST("doll/open")
    Observable<MysteryBoxResponse> openDoll(@Query("id") int dollId);

    //地区号码
    @GET("sys/regions")
    Observable<SysAreaNumResponse> getSysAreaNums();

    //隐私
    @GET("user/privacy")
    Observable<PrivacyResponse> getPrivacy();

    //隐私
    @POST("user/privacy")
    Observable<BaseResponseEntity> postPrivacy(@Body Map<String, Object> params);

    //音频列表
    @GET("user/voice/{uid}")
    Observable<UserVoiceResponse> getUserVoice(@Path("uid") int id);

    //VIP信息
    @GET("user/vip_info")
    Observable<VipInfoResponse> getVipInfo();

    //发布设置
    @POST("user/launch")
    Observable<BaseResponseEntity> postLaunch(@Body Map<String, Object> params);

    //有声签到
    @GET("user/sign/present")
    Observable<SignResponse> getSign();

    //广场专辑列表
    @GET("ua/square/list")
    Observable<ReadAlbumResponse> getReadAlbumList(@Query("type") int type, @Query("page") int page);

    //广场专辑分类
    @GET("ua/square/tab")
    Observable<ReadAlbumTabResponse> getReadAlbumTab();

    /**
     * Takes no arguments; the app/ex/lib reply is parsed into LabResponse, a different model from
     * the LabelUserResponse and LabelRecommendResponse used by the user/tag methods.
     */
    @GET("app/ex/lib")
    Observable<LabResponse> getLabList();

    //发布音频列表
    @GET("user/launch/list")
    Observable<LaunchAudioResponse> getLaunchAudioList();

}
