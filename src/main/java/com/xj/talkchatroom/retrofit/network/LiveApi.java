/*
 * Declares the live-room HTTP endpoints as a Retrofit interface: room lists and search, room
 * editing, favorites, broadcasts and horn messages, user cards, icebreaker popups, tasks and room
 * votes. Every method returns an RxJava Observable of a response model, and LiveService supplies
 * the implementation. Paths with a leading slash resolve from the server root. Those without one,
 * such as interactive/rooms/random, joker/rooms/home, the user paths and the vote paths, are
 * appended to the base URL path.
 */
package com.xj.talkchatroom.retrofit.network;

import com.obneno.app.lib_base.bean.BroadcastMessageListBean;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseResponseEntity;
import com.xj.talkchatroom.retrofit.model.DiscountsResponse;
import com.xj.talkchatroom.retrofit.model.LiveMsgResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.LiveTabResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.MatchModeBean;
import com.xj.talkchatroom.retrofit.model.MineHornResponse;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PlayMethodResponse;
import com.xj.talkchatroom.retrofit.model.RandomRoomResponse;
import com.xj.talkchatroom.retrofit.model.UserTaskResponse;
import com.xj.talkchatroom.retrofit.model.user.UserCardResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveApi {
    
    @GET("/interactive/rooms/pair/match")
    Observable<MatchModeBean> OneToOneMatch(); //1v1匹配
    
    @GET("/interactive/rooms/play_method")
    Observable<PlayMethodResponse> getPlayMethod(); //获取房间玩法
    
    @GET("/interactive/room/{room_id}/get_mine_horn")
    Observable<MineHornResponse> getMineBorn(@Path("room_id") String roomId); //获取我的喇叭数量
    
    /**
     * The map becomes the request body as it is, so the caller chooses its keys. sendUserBroadcast
     * below uses the same shape.
     */
    @POST("/interactive/room/{room_id}/send_room_global_broadcast")
    Observable<BaseResponse> sendTrumpet(@Path("room_id") String roomId, @Body Map<String, Object> map); //发送全局喇叭
    
    @GET("user/card_info/{uid}")
    Observable<UserCardResponse> getUserCard(@Path("uid") String uid, @Query("room_id") String roomId); //获取用户名片信息
    
    /**
     * This is a POST, but the recipient, message type and text all travel in the query string, so
     * long content makes the URL itself longer.
     */
    @POST("/interactive/room/{room_id}/msg")
    Observable<LiveMsgResponse> sendRoomMsg(@Path("room_id") String room_id, @Query("to_user") String to_user, @Query("msg_type") int msg_type,
                                            @Query("content") String content);
    
    
    @GET("user/icebreaker/popup")
    Observable<DiscountsResponse> getDiscounts();
    
    @POST("user/icebreaker/disable")
    Observable<BaseResponseEntity> postDiscounts();
    
    @GET("/interactive/rooms/history")
    Observable<LiveRoomDetailListBean> getLiveHistory(); //历史房间
    
    @GET("interactive/rooms/random")
    Observable<RandomRoomResponse> getRandomRoom(); //随机跳转房间
    
    @GET("/interactive/rooms/meta")
    Observable<LiveRoomMetaResponse> getLiveMetas(); //分类菜单
    
    @GET("/interactive/rooms/tab")
    Observable<LiveTabResponse> getLiveTab(); //分类标签
    
    /**
     * Paged by page and limit. getNewHomeLiveRooms takes the same pair but uses a path without a
     * leading slash, so the two resolve differently against the base URL.
     */
    @GET("/interactive/rooms/home")
    Observable<LiveRoomDetailListBean> getHomeLiveRooms(@Query("page") int page, @Query("limit") int limit); //首页房间
    
    @GET("joker/rooms/home")
    Observable<LiveRoomDetailListBean> getNewHomeLiveRooms(@Query("page") int page, @Query("limit") int limit); //首页房间
    
    /**
     * All five filters go into the query string. A null tag is dropped by Retrofit, and the
     * request then carries only the numeric values.
     */
    @GET("/interactive/rooms/by_tag")
    Observable<LiveRoomDetailListBean> getLiveRooms(@Query("tag") String tag, @Query("type") int type, @Query("call") int call, @Query("page") int page, @Query("limit") int limit); //同类房间
    
    @GET("/interactive/rooms/my")
    Observable<LiveRoomListBean> getMyLivingRooms(); //我自己的房间
    
    @GET("/interactive/rooms/search")
    Observable<LiveRoomDetailListBean> roomSearch(@Query("q") String q); //搜索房间
    
    /**
     * DELETE on the favorites path of one room. A null id throws when the request is built,
     * because Retrofit rejects null path values.
     */
    @DELETE("/interactive/room/{id}/favorites")
    Observable<BaseResponse> uncollectRoom(@Path("id") String id); //取消房间收藏
    
    @PATCH("/interactive/room/{room_id}")
    Observable<LiveRoomDetailResponse> updateRoomDetail(@Path("room_id") String id, @Body LiveUpdateRoomBean liveUpdateRoomBean); //修改房间
    
    @POST("/interactive/room/{room_id}/send_user_broadcast")
    Observable<BaseResponse> sendUserBroadcast(@Path("room_id") String room_id, @Body Map<String, Object> body); //用户广播
    
    @GET("/interactive/rooms/broadcast_message")
    Observable<BroadcastMessageListBean> getBroadcastMessage(@Query("page") int page); //房间公屏广播
    
    @GET("/interactive/rooms/recommend")
    Observable<LiveRoomDetailListBean> getRoomRecommend(@Query("room_id") String room_id, @Query("page") int page); //房间推荐
    
    /**
     * A POST whose four values all travel as query parameters, with no body.
     */
    @POST("/share/in_app/join_room")
    Observable<BaseResponse> shareRoom(@Query("room_id") String room_id, @Query("object_id") String object_id, @Query("send_to") int send_to, @Query("type") int type);
    
    /**
     * 获取任务
     */
    @GET("/usertask/progress")
    Observable<UserTaskResponse> getUserTask();
    
    /**
     * The four vote methods take the room id as their path value. getVoteInfo GETs
     * interactive/vote/{room_id}, and pkStart and pkVote POST to its start and commit sub-paths
     * with their settings as query parameters. pkEnd instead POSTs to
     * interactive/room/{room_id}/vote/end.
     */
    @GET("interactive/vote/{room_id}")
    Observable<PKResponse> getVoteInfo(@Path("room_id") String room_id);
    
    /**
     * user_id_and_idx is passed as one preformatted string, so the caller must join any ids and
     * indexes itself.
     */
    @POST("interactive/vote/{room_id}/start")
    Observable<BaseResponse> pkStart(@Path("room_id") String room_id, @Query("user_id_and_idx") String user_id_and_idx, @Query("vote_type") int vote_type, @Query("vote_duration") int vote_duration);
    
    @POST("interactive/vote/{room_id}/commit")
    Observable<BaseResponse> pkVote(@Path("room_id") String room_id, @Query("option_id") String option_id);
    
    @POST("interactive/room/{room_id}/vote/end")
    Observable<BaseResponse> pkEnd(@Path("room_id") String room_id);
    
}
