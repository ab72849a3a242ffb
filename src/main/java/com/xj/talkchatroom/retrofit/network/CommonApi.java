/*
 * Declares the common HTTP endpoints as a Retrofit interface: upload tokens, rank lists, share
 * data, startup reporting, system config, category lists, IM token refresh, red-dot status and
 * payment checkout. Each method returns an RxJava Observable of a response model. @Query values go
 * into the URL query string even on POST, @Path fills the braces in the path, and @Body objects
 * and maps are encoded by the configured converter. CommonService supplies the implementation by
 * wrapping the instance built from this interface.
 */
package com.xj.talkchatroom.retrofit.network;

import com.alrorix.model.share.ShareResponse;
import com.xj.talkchatroom.base.BaseResponseEntity;
import com.xj.talkchatroom.retrofit.model.CheckoutResponse;
import com.xj.talkchatroom.retrofit.model.UploadTokenBean;
import com.xj.talkchatroom.retrofit.model.UploadTokenResponse;
import com.xj.talkchatroom.retrofit.model.article.CategoryResponse;
import com.xj.talkchatroom.retrofit.model.common.AppStartBean;
import com.xj.talkchatroom.retrofit.model.common.RankListResponse;
import com.xj.talkchatroom.retrofit.model.common.RefreshIMTokenResponse;
import com.xj.talkchatroom.retrofit.model.common.SysConfigResponse;
import com.xj.talkchatroom.retrofit.model.common.UserDotResponse;
import com.xj.talkchatroom.retrofit.model.common.WealthRankListResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that start with a slash, such as /interactive/room/{id}/share and /pay/checkout, resolve
 * from the server root and drop any path part of the base URL. Paths without one, such as rank or
 * upload/token, are appended to it, so changing the base URL can affect the two groups
 * differently. sysConfig and refreshIMToken POST with an empty body. checkout sends its raw
 * HashMap as the body, so the caller decides its keys.
 */
public interface CommonApi {
    
    /**
     * 检查权限
     */
    @POST("app/check_permission")
    Observable<BaseResponseEntity> getAuth(@Query("auth_id") int authId);
    
    /**
     * 上传Token
     */
    @POST("upload/token")
    Observable<UploadTokenResponse> uploadToken(@Body UploadTokenBean upLoadTokenBean);
    
    /**
     * 音乐上传Token
     */
    @GET("/interactive/audio/music/token")
    Observable<UploadTokenResponse> uploadNewToken(@Query("type") String type);
    
    /**
     * 上传Token 私有模式
     */
    @POST("upload/private_token")
    Observable<UploadTokenResponse> uploadPrivateToken(@Body UploadTokenBean upLoadTokenBean);
    
    /**
     * 视频上传Token
     */
    @POST("upload/video_token")
    Observable<UploadTokenResponse> uploadVideoToken(@Body UploadTokenBean upLoadTokenBean);
    
    /**
     * 获取排行榜
     */
    @GET("rank")
    Observable<RankListResponse> getRank(@Query("level") int level, @Query("type") int type, @Query("period") int period, @Query("object_id") String id);
    
    /**
     * 获取用户财富排行榜
     */
    @GET("coin/use/rank")
    Observable<WealthRankListResponse> getWealthRank(@Query("cate") int cate,@Query("page") int page);
    
    /**
     * 获取用户魅力排行榜
     */
    @GET("charm/rank")
    Observable<WealthRankListResponse> getCharmRank(@Query("cate") int cate,@Query("page") int page);
    
    /**
     * 获取房间分享核心数据
     */
    @GET("/interactive/room/{id}/share")
    Observable<ShareResponse> share(@Path("id") String roomId);
    
    /**
     * 获取涂鸦分享数据
     */
    @GET("/interactive/room/{room_id}/works/share")
    Observable<ShareResponse> drawShare(@Path("room_id") String roomId, @Query("type") int type, @Query("hint") String hint, @Query("image") String image);
    
    
    /**
     * 应用启动上报
     */
    @POST("app/start")
    Observable<BaseResponseEntity> appStart(@Body AppStartBean appStartBean);
    
    /**
     * 获取sys_config
     */
    @POST("sys/config")
    Observable<SysConfigResponse> sysConfig();
    
    /**
     * 获取文章与话题分类列表
     */
    @GET("discover/category")
    Observable<CategoryResponse> getCategory(@Query("type") int type);
    
    /**
     * 更新IM token
     */
    @POST("user/im_token/refresh")
    Observable<RefreshIMTokenResponse> refreshIMToken();
    
    /**
     * 获取红点接口
     */
    @GET("app/user/dot")
    Observable<UserDotResponse> getUserDot();
    
    /**
     * 支付下单
     */
    @POST("/pay/checkout")
    Observable<CheckoutResponse> checkout(@Body HashMap<String, Object> params);
}
