/*
 * Retrofit declarations for game rooms, match rooms, ranked competition, records and the
 * broadcaster channel. Match-room calls under joker/match/{room_id} cover joining, info,
 * messaging, owner transfer, kicking, heartbeat, sharing, start, stop and quit. Each returns an
 * RxJava Observable that sends the request when subscribed. IDs go in path segments, flags and
 * paging in query parameters, and request objects as bodies serialized by the configured
 * converter.
 */
package com.evroro.basedata.http;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.BroadcastGameMessageReq;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.GetGameAchieveResponse;
import com.alrorix.model.gaming.GetGameExperienceDetailResponse;
import com.alrorix.model.gaming.JoinRoomInfoResponse;
import com.alrorix.model.gaming.MatchCompetionBean;
import com.alrorix.model.gaming.MatchRoomInfoResponse;
import com.alrorix.model.gaming.MatchRoomStaticBean;
import com.alrorix.model.gaming.RecordDetailListResponse;
import com.alrorix.model.gaming.RecordListResponse;
import com.alrorix.model.gaming.RecordResultListResponse;
import com.alrorix.model.gaming.StartCompetitionMatchResponse;
import com.alrorix.model.gaming.req.CreateRoomReq;
import com.alrorix.model.gaming.req.GameCreateRoomReq;
import com.alrorix.model.gaming.req.SendMessageReq;
import com.alrorix.model.living.AnswerCommitScoreBean;
import com.alrorix.model.living.AnswerLisMintBean;
import com.alrorix.model.living.CommitAnswerListBean;
import com.alrorix.model.living.LiveEmotionListBean;
import com.alrorix.model.share.ShareResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares methods only; ServiceCreator.create builds an implementation, as FollowUtil does for
 * UserService.
 */
public interface GamingService {

    /*
    创建房间
     */
    @POST("joker/create/room")
    Observable<GameRoomIdResponse> createRoom(@Body GameCreateRoomReq body);

    /*
    预约房间
     */
    @POST("joker/appointment")
    Observable<BaseResponse> jokerAppointment(@Query("appointment") int index);


    /*
    获取经验详情
     */

    @GET("joker/experience/detail")
    Observable<GetGameExperienceDetailResponse> getExpInfo();

    /*
    获取房间随机编号
     */
    @GET("joker/room/random")
    Observable<GameRoomIdResponse> getRandomRoom(@Query("mode") int index, @Query("season") int season);


    /*
    获取记录列表详情
     */

    @GET("joker/record/detail")
    Observable<RecordDetailListResponse> getDetailRecordList(@Query("room_id") String roomId, @Query("idx") int index);


    /*
    查看单场记录
     */
    @GET("joker/record/result")
    Observable<RecordResultListResponse> getRecordResultList(@Query("room_id") String roomid);


    /*
    查看房间统计信息
     */
    @GET("joker/statistics")
    Observable<MatchRoomStaticBean> getJokerStatistics();

    /**
     * Paged, e.g. (3, 2, 20) requests joker/record/list?season=3&page=2&number=20.
     */
    @GET("joker/record/list")
    Observable<RecordListResponse> getRecordList(@Query("season") int season, @Query("page") int page, @Query("number") int number);

    @GET("joker/competition/info")
    Observable<MatchCompetionBean> getCompetitionInfo();

    /*
    获取成就列表
     */
    @GET("joker/achieve/list")
    Observable<GetGameAchieveResponse> getAchieveList();

    /*
    开始排位赛
     */
    @POST("joker/competition/start")
    Observable<StartCompetitionMatchResponse> startCompetionMatch(@Query("mode") int index);


    /*
    停止排位赛
     */
    @POST("joker/competition/stop")
    Observable<BaseResponse> stopCompetionMatch(@Query("id") int index);


    /*
    创建比赛房间
     */

    @POST("joker/match/create")
    Observable<GameRoomIdResponse> matchCreateRoom(@Body CreateRoomReq body);


    /*
    比赛加入房间
     */
    @POST("joker/match/{room_id}/join")
    Observable<BaseResponse> joinMatchRoom(@Path("room_id") String roomId);


    /*
    获取房间信息
     */
    @GET("joker/room/{room_id}")
    Observable<JoinRoomInfoResponse> getJoinRoomInfo(@Path("room_id") String roomId);


    /**
     * rtc is sent as a plain int query flag, e.g. ("r1", 1) gives joker/match/r1/info?rtc=1.
     */
    @GET("joker/match/{room_id}/info")
    Observable<MatchRoomInfoResponse> getMatchRoomInfo(@Path("room_id") String roomId, @Query("rtc") int iswertc);

    /**
     * Same endpoint as sendRoomMessage, but with a SendMessageReq body.
     */
    @POST("joker/match/{room_id}/msg")
    Observable<BaseResponse> sendMessage(@Path("room_id") String roomId, @Body SendMessageReq body);

    /**
     * Posts to the message endpoint without any body or query.
     */
    @POST("joker/match/{room_id}/msg")
    Observable<BaseResponse> sendRoomMessage(@Path("room_id") String roomId);


    @POST("joker/match/{room_id}/trans/{user_id}")
    Observable<BaseResponse> changeRoomOwner(@Path("room_id") String roomId, @Path("user_id") String userid);


    /**
     * Same two-segment path form as changeRoomOwner.
     */
    @POST("joker/match/{room_id}/kick/{user_id}")
    Observable<BaseResponse> kickUser(@Path("room_id") String roomId, @Path("user_id") String userid);

    /**
     * Carries only the room ID in the path.
     */
    @POST("joker/match/{room_id}/heartBeat")
    Observable<BaseResponse> matchHeartBeat(@Path("room_id") String roomId);


    @POST("joker/match/{room_id}/quit")
    Observable<BaseResponse> quitMatchRoom(@Path("room_id") String roomId);


    /**
     * Match-room share; shareGameInApp is the game-room counterpart and adds is_guild.
     */
    @POST("joker/match/{room_id}/share")
    Observable<ShareResponse> shareInApp(@Path("room_id") String roomId, @Query("to_uid") String to_uid);


    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path
     * segments of the base URL, unlike every other method here.
     */
    @GET("/interactive/emotions")
    Observable<LiveEmotionListBean> getEmotions();

    @POST("joker/match/{room_id}/start")
    Observable<BaseResponse> startMatch(@Path("room_id") String roomId);

    @POST("joker/match/{room_id}/stop")
    Observable<BaseResponse> stopMatch(@Path("room_id") String roomId);

    /**
     * GET on the same path that shareInApp posts to.
     */
    @GET("joker/match/{room_id}/share")
    Observable<ShareResponse> getShareInfo(@Path("room_id") String roomId);


    @POST("joker/room/{room_id}/share")
    Observable<ShareResponse> shareGameInApp(@Path("room_id") String roomId, @Query("to_uid") String to_uid, @Query("is_guild") int isGuild);

    /**
     * GET counterpart of shareGameInApp's path.
     */
    @GET("joker/room/{room_id}/share")
    Observable<ShareResponse> getGamingShareInfo(@Path("room_id") String roomId);

    /**
     * Fetches the topic list; answers go back through setRankAnswerList in a CommitAnswerListBean
     * body.
     */
    @GET("joker/competition/topic/list")

    Observable<AnswerLisMintBean> getRankAnswerList();

    @POST("joker/competition/topic/commit")

    Observable<AnswerCommitScoreBean> setRankAnswerList(@Body CommitAnswerListBean body);

    /**
     * Sends a room to the broadcaster channel by path; sendForestMessage instead posts a message
     * body to the channel.
     */
    @POST("joker/room/{room_id}/broadcaster")
    Observable<BaseResponse> sendRoomToForestChannel(@Path("room_id") String roomId);

    @POST("joker/room/broadcaster/msg")
    Observable<BaseResponse> sendForestMessage(@Body BroadcastGameMessageReq body);
}
