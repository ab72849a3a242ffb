/*
 * Declares the HTTP endpoints the chat-room client calls for rooms, seats, moderation, messages,
 * gifts, music, games, recording and packets, as a Retrofit service interface in which each method
 * builds one request. A Retrofit instance generates the implementation. With the standard RxJava
 * call adapter, each call returns an Observable that sends its request when subscribed and emits
 * either the converted response or an error. The methods share no state; the room id passed as a
 * path placeholder is what links them. This interface does not enforce any order between calls,
 * such as starting a game before stopping it.
 */
package com.xj.talkchatroom.activity.model;

import com.obneno.app.lib_base.bean.GiftRedPointBean;
import com.obneno.app.lib_base.bean.LiveEmotionMsgResponse;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserListBean;
import com.obneno.app.lib_base.socketconnect.bean.LivingRedPackListBean;
import com.alrorix.model.living.LiveEmotionListBean;
import com.alrorix.model.living.MonoPolyGameInfo;
import com.alrorix.model.living.MonopolyStausInfo;
import com.alrorix.model.living.req.DoUnPackPacketReq;
import com.evroro.basedata.http.model.res.LivePropPresentResponse;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.game.board.bean.CheckBodyBean;
import com.xj.talkchatroom.game.board.bean.DelayInfoBean;
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse;
import com.xj.talkchatroom.game.board.bean.LiveDrawWordsResponse;
import com.xj.talkchatroom.retrofit.model.BroadCastersListBean;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomBean;
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomResultResponse;
import com.xj.talkchatroom.retrofit.model.CreateRedPacketResponse;
import com.xj.talkchatroom.retrofit.model.DreamGuideTipsRes;
import com.xj.talkchatroom.retrofit.model.EffectListBean;
import com.xj.talkchatroom.retrofit.model.GameStandingsResponse;
import com.xj.talkchatroom.retrofit.model.GrabPacketResponse;
import com.xj.talkchatroom.retrofit.model.HostEffectListBean;
import com.xj.talkchatroom.retrofit.model.LarpRoomPlaybookResponse;
import com.xj.talkchatroom.retrofit.model.LiveBlackListBean;
import com.xj.talkchatroom.retrofit.model.LiveCountdownBean;
import com.xj.talkchatroom.retrofit.model.LiveExistResponse;
import com.xj.talkchatroom.retrofit.model.LiveMsgResponse;
import com.xj.talkchatroom.retrofit.model.LiveMuteBean;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyListBean;
import com.xj.talkchatroom.retrofit.model.LiveRankListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomAograResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomBgListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomFavoriteResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomPermissionResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.LiveUserManagerListBean;
import com.xj.talkchatroom.retrofit.model.LiveWolfSeerResultResponse;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;
import com.xj.talkchatroom.retrofit.model.LivingSongListBean;
import com.xj.talkchatroom.retrofit.model.PacketReceivedListResponse;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;
import com.xj.talkchatroom.retrofit.model.PkInfoResponse;
import com.xj.talkchatroom.retrofit.model.ProgressBean;
import com.xj.talkchatroom.retrofit.model.RedPackEndListBean;
import com.xj.talkchatroom.retrofit.model.RedPackItemDetailResponse;
import com.xj.talkchatroom.retrofit.model.RedPackListBean;
import com.xj.talkchatroom.retrofit.model.RoomActivityListBean;
import com.xj.talkchatroom.retrofit.model.RoomPermissionBean;
import com.xj.talkchatroom.retrofit.model.SaveRecordingResponse;
import com.xj.talkchatroom.retrofit.model.SendRedPacketResponse;
import com.xj.talkchatroom.retrofit.model.UnpackPacketResponse;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;
import com.xj.talkchatroom.retrofit.model.UpdatePiaConfigbean;
import com.xj.talkchatroom.retrofit.model.VoiceDrawSkinBean;
import com.xj.talkchatroom.retrofit.model.WDRoomStatusResponse;
import com.xj.talkchatroom.retrofit.model.WolfStatusResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveSource {

    //获取直播 meta data
    @GET("/interactive/rooms/meta")
    Observable<LiveRoomMetaResponse> getLiveMetas();

    //根据标签获取直播房间
    @GET("/interactive/rooms/by_tag")
    Observable<LiveRoomDetailListBean> getLiveRooms(@Query("tag") String tag, @Query("page") int page, @Query("limit") int limit);

    /**
     * Uses POST, yet sends the search text only as the q query parameter and has no body. A null
     * id drops the parameter, so the request becomes a bare POST to /interactive/rooms/search.
     */
    @POST("/interactive/rooms/search")
    Observable<LiveRoomDetailListBean> roomSearch(@Query("q") String id);

    //创建直播
    @POST("/interactive/rooms")
    Observable<CreateLivingRoomResultResponse> createLivingRoom(@Body CreateLivingRoomBean bean);

    //获取我的直播间
    @GET("/interactive/rooms/my")
    Observable<LiveRoomListBean> getMyLivingRooms();

    //快速开始
    @GET("/interactive/rooms/quickstart")
    Observable<LiveRoomDetailListBean> quickStart(@Query("mode") int mode);

    //获取指定房间信息
    @GET("/interactive/room/{id}")
    Observable<LiveRoomDetailResponse> roomDetail(@Path("id") String id);

    //更新房间信息
    @PATCH("/interactive/room/{room_id}")
    Observable<LiveRoomDetailResponse> updateRoomDetail(@Path("room_id") String roomId, @Body LiveUpdateRoomBean bean);

    //切换房间模式
    @PATCH("/interactive/room/{room_id}/mode")
    Observable<LiveRoomDetailResponse> updateRoomMode(@Path("room_id") String roomId, @Body UpdateModeBean bean);

    //心跳
    @POST("/interactive/room/{room_id}/heartbeat")
    Observable<BaseResponse> heartBeat(@Path("room_id") String roomId);

    //获取社团房间
    @GET("/interactive/rooms/by_club")
    Observable<LiveRoomDetailListBean> getClubRoom(@Query("club_id") String club_id);

    //获取社团直播间
    @GET("/interactive/rooms/by_club")
    Observable<LiveRoomDetailListBean> getClubLivingRooms(@Query("club_id") String club_id);

    //获取用户所在的直播间
    @GET("/interactive/rooms/by_user")
    Observable<LiveRoomDetailResponse> getUserRoom(@Query("uid") String uid);

    //用户加入房间
    @POST("/interactive/room/{id}/join")
    Observable<LiveRoomDetailResponse> joinRoom(@Path("id") String id, @Query("password") String password, @Query("quickstart") String quickstart);

    //用户退出房间
    @POST("/interactive/room/{id}/quit")
    Observable<BaseResponse> quitRoom(@Path("id") String id);

    //获取房间Agora Rtc Token
    @GET("/interactive/room/{id}/token/agora")
    Observable<LiveRoomAograResponse> roomAgoraToken(@Path("id") String id);

    //获取房间内成员列表(在线用户)
    @GET("/interactive/room/{room_id}/users")
    Observable<LiveUserListBean> getRoomUsers(@Path("room_id") String roomId);

    //获取房间内成员列表(含观众)
    @GET("/interactive/room/{room_id}/users?spectator=1")
    Observable<LiveUserListBean> getBoardRoomUsers(@Path("room_id") String roomId);

    //日榜
    @GET("/interactive/room/{id}/reward_rank/daily")
    Observable<LiveUserListBean> liveRewardRankDaily(@Path("id") String rid, @Query("page") int page, @Query("limit") int limit);

    //周榜
    @GET("/interactive/room/{id}/reward_rank/weekly")
    Observable<LiveUserListBean> liveReardRankWeekly(@Path("id") String rid, @Query("page") int page, @Query("limit") int limit);

    //月榜
    @GET("/interactive/room/{id}/reward_rank/monthly")
    Observable<LiveRankListBean> liveRewardRankTotally(@Path("id") String rid);

    //获取房间管理员列表
    @GET("/interactive/room/{room_id}/managers")
    Observable<LiveUserManagerListBean> getRoomManager(@Path("room_id") String roomId);

    //添加管理员
    @POST("/interactive/room/{room_id}/managers")
    Observable<BaseResponse> addRoomManager(@Path("room_id") String roomId, @Query("uid") String uid);

    //更新管理员权限
    @PATCH("/interactive/room/{room_id}/managers/{id}")
    Observable<Object> setRoomPermission(@Path("room_id") String roomId, @Path("id") String uid, @Body RoomPermissionBean body);

    //移除管理员
    @DELETE("/interactive/room/{room_id}/managers/{id}")
    Observable<BaseResponse> removeRoomManager(@Path("room_id") String roomId, @Path("id") String uid);

    // 关闭麦位/开启麦位
    @POST("/interactive/room/{room_id}/broadcaster/{idx}/lock")
    Observable<Object> blockMic(@Path("room_id") String roomId, @Path("idx") int idx, @Query("unlock") int lock);

    // 互动房间信息

    //上麦
    @POST("/interactive/room/{id}/broadcasters")
    Observable<BroadcastersResponse> upperMic(@Path("id") String id);

    /**
     * Overload of upperMic that adds a seat index. upperMic("r1", 2) posts
     * /interactive/room/r1/broadcasters?idx=2, while the one-argument form hits the same path with
     * no idx parameter at all.
     */
    @POST("/interactive/room/{id}/broadcasters")
    Observable<BroadcastersResponse> upperMic(@Path("id") String id, @Query("idx") int idx);

    /**
     * Same endpoint as upperMic with an extra invite query. A null invite is dropped, which makes
     * the request identical to upperMic(id, idx).
     */
    @POST("/interactive/room/{id}/broadcasters")
    Observable<BroadcastersResponse> upperMicForInvite(@Path("id") String id, @Query("idx") int idx, @Query("invite") String invite);

    //申请上麦
    @POST("/interactive/room/{id}/broadcasters/pending")
    Observable<BaseResponse> applyUpperMic(@Path("id") String id, @QueryMap HashMap<String, String> queryMap);

    /**
     * A single call on the pending_all path instead of one approveUpperMic per user. It returns a
     * BroadCastersListBean rather than the single BroadcastersResponse that approveUpperMic
     * yields.
     */
    @POST("/interactive/room/{id}/broadcasters/pending_all")
    Observable<BroadCastersListBean> approveAll(@Path("id") String id);

    //同意上麦
    @POST("/interactive/room/{id}/broadcasters/pending/{uid}")
    Observable<BroadcastersResponse> approveUpperMic(@Path("id") String id, @Path("uid") String uid);

    //拒绝上麦
    @DELETE("/interactive/room/{id}/broadcasters/pending/{uid}")
    Observable<BaseResponse> rejectUpperMic(@Path("id") String id, @Path("uid") String uid);

    //取消申请上麦
    @DELETE("/interactive/room/{id}/broadcasters/pending")
    Observable<BaseResponse> cancelApplyUpperMic(@Path("id") String id);

    //下麦
    @DELETE("/interactive/room/{id}/broadcasters")
    Observable<BaseResponse> downMic(@Path("id") String id);

    //获取上麦列表
    @GET("/interactive/room/{id}/broadcasters/pending")
    Observable<LivePendingApplyListBean> getPendingList(@Path("id") String roomId);

    //获取上麦列表广播者
    @GET("/interactive/room/{room_id}/broadcasters")
    Observable<BroadCastersListBean> getBroadcasters(@Path("room_id") String roomId);

    //踢人
    @DELETE("/interactive/room/{room_id}/broadcaster/force")
    Observable<BaseResponse> downBroadcasterMic(@Path("room_id") String roomId, @Query("idx") int idx);

    //关闭语音
    @PATCH("/interactive/room/{room_id}/broadcaster/{idx}/mute")
    Observable<BaseResponse> updateBroadcasterMute(@Path("room_id") String roomId, @Path("idx") int idx, @Body LiveMuteBean muteBean);

    //更新房间倒计时
    @PATCH("/interactive/room/{room_id}/broadcaster/{idx}/countdown")
    Observable<BaseResponse> updateBroadcasterCountdown(@Path("room_id") String roomId, @Path("idx") int idx, @Body LiveCountdownBean muteBean);

    // 黑名单相关

    //移除黑名单
    @DELETE("/interactive/room/{room_id}/blacklist")
    Observable<BaseResponse> deleteBlackState(@Path("room_id") String roomId, @Query("uid") String uid, @Query("t") int t);

    //添加黑名单
    @POST("/interactive/room/{room_id}/blacklist")
    Observable<BaseResponse> updateBlackState(@Path("room_id") String roomId, @Query("uid") String uid, @Query("t") int t, @Query("d") int d);

    //检查黑名单
    @POST("/interactive/room/{room_id}/blacklist/exists")
    Observable<LiveExistResponse> checkBlackState(@Path("room_id") String roomId, @Query("uid") String uid, @Query("t") int t);

    /**
     * Reads the blacklist path that the three calls above write to and check. It sends the same t
     * query they take but no uid, so the room id and t alone select what is listed.
     */
    @GET("/interactive/room/{room_id}/blacklist")
    Observable<LiveBlackListBean> getBlackList(@Path("room_id") String roomId, @Query("t") int t);

    //收藏/取消收藏房间
    @POST("/interactive/room/{id}/favorites")
    Observable<BaseResponse> collectRoom(@Path("id") String id);

    /**
     * Removes the favorite with a DELETE on the same path that collectRoom posts to. The id path
     * segment is the only input.
     */
    @DELETE("/interactive/room/{id}/favorites")
    Observable<BaseResponse> uncollectRoom(@Path("id") String id);

    /**
     * A GET on the favorites path that returns LiveRoomFavoriteResponse. It is the only one of the
     * three favorites calls that returns more than BaseResponse.
     */
    @GET("/interactive/room/{id}/favorites")
    Observable<LiveRoomFavoriteResponse> checkCollectionState(@Path("id") String rid);

    //发送房间消息
    @POST("/interactive/room/{room_id}/msg")
    Observable<LiveMsgResponse> sendRoomMsg(@Path("room_id") String room_id
            , @Query("to_user") String touid
            , @Query("msg_type") int msg_type
            , @Query("content") String content);

    //送礼物
    @POST("/interactive/room/{room_id}/gift")
    Observable<LivePropPresentResponse> sendRoomGift(@Path("room_id") String room_id
            , @Query("uid") String uid
            , @Query("all") int all
            , @Query("gift_id") String gift_id
            , @Query("count") int count
            , @Query("bag_only") boolean bag_only);

    //通知粉丝
    @POST("/interactive/room/{room_id}/notice_fans")
    Observable<BaseResponse> notifyFans(@Path("room_id") String room_id, @Query("type") int type);

    //获取表情包信息
    @GET("/interactive/emotions")
    Observable<LiveEmotionListBean> getEmotions();

    //发送表情包
    @POST("/interactive/room/{room_id}/emotion")
    Observable<LiveEmotionMsgResponse> sendEmotionMsg(@Path("room_id") String room_id, @Query("emotion_type") int emotion_type,
                                                      @Query("emotion_id") String emotion_id);

    //获取背景列表
    @GET("/interactive/backgrounds")
    Observable<LiveRoomBgListBean> getRoomBgs();

    //PK相关

    //获取当前PK信息
    @GET("/interactive/room/{room_id}/pk")
    Observable<PkInfoResponse> getPkInfo(@Path("room_id") String room_id);

    //投票
    @POST("/interactive/room/{room_id}/pk/vote")
    Observable<BaseResponse> pkVote(@Path("room_id") String room_id, @Query("pk_id") int pk_id, @Query("vote_uid") String voteId);

    //强制结束pk
    @POST("/interactive/room/{room_id}/pk/finish")
    Observable<BaseResponse> forceFinish(@Path("room_id") String room_id, @Query("pk_id") int pk_id);

    //开始PK
    @POST("/interactive/room/{room_id}/pk")
    Observable<BaseResponse> createPk(@Path("room_id") String room_id, @Query("cate") int cate, @Query("duration") int duration, @Query("uid1") String uid1, @Query("uid2") String uid2);

    //创建抽奖
    @POST("/interactive/room/{room_id}/lottery")
    Observable<BaseResponse> createLottery(@Path("room_id") String room_id, @Query("scope") int scope, @Query("cnt") int cnt);

    //房间播放列表
    @GET("/interactive/room/{room_id}/playlist")
    Observable<LivingSongListBean> getSongList(@Path("room_id") String room_id, @Query("music_type") int music_type);

    //切歌
    @POST("/interactive/room/{room_id}/playing/next")
    Observable<BaseResponse> getNextSong(@Path("room_id") String room_id, @Query("current") int current);

    //获取当前播放歌曲
    @GET("/interactive/room/{room_id}/playing")
    Observable<LivingSongItemResponse> getPlayingSong(@Path("room_id") String room_id);

    //开始播放
    @POST("/interactive/room/{room_id}/playing/play")
    Observable<BaseResponse> startPlaySong(@Path("room_id") String room_id, @Query("music_id") int music_id, @Query("music_type") int music_type);

    //暂停播放
    @POST("/interactive/room/{room_id}/playing/pause")
    Observable<BaseResponse> pausePlaySong(@Path("room_id") String room_id, @Query("music_type") int music_type);

    //更新房间播放权限
    @PATCH("/interactive/room/{room_id}/playlist/mode/{mode}")
    Observable<BaseResponse> updateRoomSongMode(@Path("room_id") String room_id, @Path("mode") int mode);

    //移除歌曲
    @DELETE("/interactive/room/{room_id}/playlist/{music_id}")
    Observable<BaseResponse> deleteRoomSong(@Path("room_id") String room_id, @Path("music_id") int music_id, @Query("music_type") int music_type);

    //删除房间歌曲
    @DELETE("/interactive/room/{room_id}/playlist/{music_id}")
    Observable<BaseResponse> deleteRoomSong(@Path("room_id") String room_id, @Path("music_id") int music_id);

    //置顶歌曲
    @POST("/interactive/room/{room_id}/playlist/{music_id}/top")
    Observable<BaseResponse> stickTopSong(@Path("room_id") String room_id, @Path("music_id") int music_id, @Query("music_type") int music_type);

    //置顶歌曲
    @POST("/interactive/room/{room_id}/playlist/{music_id}/top")
    Observable<BaseResponse> stickTopSong(@Path("room_id") String room_id, @Path("music_id") int music_id);

    //转移房主
    @POST("/interactive/room/{room_id}/broadcaster/{idx}/host")
    Observable<BaseResponse> transferRoomHost(@Path("room_id") String room_id, @Path("idx") int idx);

    /**
     * The undercover start, stop, statement and vote calls sit under /game/room. notify2d just
     * below posts to /interactive/room/{room_id}/undercover/action instead, so the two prefixes
     * differ within the same feature.
     */
    @POST("/game/room/{room_id}/undercover/start")
    Observable<BaseResponse> startWDGame(@Path("room_id") String roomId);

    //通知2D妹子
    @POST("/interactive/room/{room_id}/undercover/action")
    Observable<BaseResponse> notify2d(@Path("room_id") String room_id, @Query("id") String id);

    /**
     * Ends the undercover game begun by startWDGame. Both calls take only the room id, so nothing
     * on the client side ties a stop to a particular start.
     */
    @POST("/game/room/{room_id}/undercover/stop")
    Observable<BaseResponse> endWDGame(@Path("room_id") String room_id);

    /**
     * Posts with nothing beyond the room id. The request names no seat or speaker whose statement
     * is being closed.
     */
    @POST("/game/room/{room_id}/undercover/statement/done")
    Observable<BaseResponse> finishTurn(@Path("room_id") String room_id);

    //投票
    @POST("/game/room/{room_id}/undercover/vote")
    Observable<BaseResponse> wdVote(@Path("room_id") String room_id, @Query("idx") int idx);



    // 狼人杀
    @GET("/interactive/room/{room_id}/werewolf")
    Observable<WolfStatusResponse> getWolfStatus(@Path("room_id") String room_id);

    /**
     * Werewolf control posts under /interactive/room, not /game/room as the undercover calls do.
     * This returns a bare BaseResponse, so the game state has to be fetched separately through
     * getWolfStatus.
     */
    @POST("/interactive/room/{room_id}/werewolf/start")
    Observable<BaseResponse> startWolf(@Path("room_id") String room_id);

    /**
     * Closes the current statement turn with no seat or user argument, in the same shape as
     * finishTurn for the undercover game.
     */
    @POST("/interactive/room/{room_id}/werewolf/statement/done")
    Observable<BaseResponse> finishWolfVoice(@Path("room_id") String room_id);

    /**
     * Stops the werewolf session, sending only the room id. It is the counterpart of startWolf on
     * the same werewolf path.
     */
    @POST("/interactive/room/{room_id}/werewolf/stop")
    Observable<BaseResponse> stopWolf(@Path("room_id") String room_id);

    //购买狼人杀角色
    @POST("/interactive/room/{room_id}/werewolf/roles/purchase")
    Observable<BaseResponse> purchaseWolfRole(@Path("room_id") String room_id, @Query("role") int role);

    //获取房间粉丝列表
    @GET("interactive/room/{id}/fans")
    Observable<LiveUserListBean> getRoomFans(@Path("id") String id, @Query("page") int page, @Query("limit") int limit);

    //狼人杀
    @POST("/interactive/room/{room_id}/werewolf/skill/werewolf")
    Observable<BaseResponse> wolfSkill(@Path("room_id") String room_id, @Query("idx") int idx);

    //狼人杀
    @POST("/interactive/room/{room_id}/werewolf/skill/werewolf/mark")
    Observable<BaseResponse> wolfMark(@Path("room_id") String room_id, @Query("idx") int idx);

    //狼人杀
    @POST("/interactive/room/{room_id}/werewolf/vote")
    Observable<BaseResponse> wolfVote(@Path("room_id") String room_id, @Query("idx") int idx);

    //狼人杀
    @POST("/interactive/room/{room_id}/werewolf/skill/seer")
    Observable<LiveWolfSeerResultResponse> seerSkill(@Path("room_id") String room_id, @Query("idx") int idx);

    //狼人杀
    @POST("/interactive/room/{room_id}/werewolf/skill/witch")
    Observable<BaseResponse> witchSkill(@Path("room_id") String room_id, @Query("step") int step, @Query("heal") String heal, @Query("poison") String poison, @Query("poison_idx") String poisonIndex);

    //守卫
    @POST("/interactive/room/{room_id}/werewolf/skill/bodyguard")
    Observable<BaseResponse> guardSkill(@Path("room_id") String room_id, @Query("idx") int idx);

    //静音切换
    @POST("/interactive/room/{room_id}/werewolf/mute/toggle")
    Observable<BaseResponse> toggleMute(@Path("room_id") String room_id, @Query("mute") int mute);

    //主动开枪
    @POST("/interactive/room/{room_id}/werewolf/skill/hunter")
    Observable<BaseResponse> hunterSkill(@Path("room_id") String room_id, @Query("idx") int idx);


    /**
     * The assign value is an int query and is always sent. For example, beginBotc("r1", 1) posts
     * /interactive/room/r1/blood/start?assign=1. This is the only call under the blood path in
     * this interface.
     */
    @POST("/interactive/room/{room_id}/blood/start")
    Observable<BaseResponse> beginBotc(@Path("room_id") String room_id, @Query("assign") int assign);

    //获取pia戏配置信息
    @GET("/interactive/room/{room_id}/pia")
    Observable<PiaConfigResponse> getPiaConfigResponse(@Path("room_id") String roomId);

    //更新pia戏配置信息
    @PATCH("/interactive/room/{room_id}/pia")
    Observable<BaseResponse> updatePiaConfigResponse(@Path("room_id") String roomId, @Body UpdatePiaConfigbean body);

    //进度条
    @POST("/interactive/room/{room_id}/pia/progress")
    Observable<BaseResponse> updatePiaProgress(@Path("room_id") String roomId, @Body ProgressBean bean);

    //开始pia戏
    @POST("/interactive/room/{room_id}/pia/start")
    Observable<BaseResponse> startPia(@Path("room_id") String roomId);

    //结束pia戏
    @POST("/interactive/room/{room_id}/pia/stop")
    Observable<BaseResponse> stopPia(@Path("room_id") String roomId);

    //上传发言
    @POST("/interactive/room/{room_id}/pia/speak")
    Observable<BaseResponse> uploadSpeak(@Path("room_id") String roomId, @Body HashMap<String, Object> params);

    //上传音量
    @POST("/interactive/room/{room_id}/pia/volume")
    Observable<BaseResponse> uploadVolume(@Path("room_id") String roomId, @Body HashMap<String, Object> params);

    //获取房间活动
    @GET("/interactive/room/{room_id}/activity")
    Observable<RoomActivityListBean> getRoomActivity(@Path("room_id") String roomid);

    //创建定投红包
    @POST("/interactive/room/{room_id}/packet/create_packet")
    Observable<CreateRedPacketResponse> createRedPacket(@Path("room_id") String room_id, @Body HashMap<String, Object> params);

    //加入定投红包
    @POST("/interactive/room/{room_id}/packet/grab_packet")
    Observable<GrabPacketResponse> grabPacket(@Path("room_id") String room_id, @Body HashMap<String, Object> params);

    //开红包
    @POST("/interactive/room/{room_id}/packet/unpack_packet")
    Observable<UnpackPacketResponse> unpackPacket(@Path("room_id") String room_id, @Body DoUnPackPacketReq body);

    //抢定投匹配列表
    @GET("/interactive/room/{room_id}/packet/get_packet_received_list")
    Observable<PacketReceivedListResponse> getPacketReceivedList(@Path("room_id") String room_id, @Query("packet_id") String packet_id);

    /**
     * Reads packet metadata from the same packet path used by createRedPacket and grabPacket.
     * Despite the response type's name, it is a GET with no body and no query besides the room id.
     */
    @GET("/interactive/room/{room_id}/packet/get_packet_meta")
    Observable<SendRedPacketResponse> getPacketMeta(@Path("room_id") String room_id);

    /**
     * Lists the room's countdown packets. It returns a bean class from the lib_base socketconnect
     * package rather than from the retrofit model package that most calls here use.
     */
    @GET("/interactive/room/{room_id}/packet/packet_countdown_list")
    Observable<LivingRedPackListBean> getRedPacketList(@Path("room_id") String room_id);

    //检测违规
    @POST("/interactive/room/{room_id}/content/check")
    Observable<Object> checkBoardPic(@Path("room_id") String room_id, @Body CheckBodyBean body);

    // 录音相关

    @POST("/interactive/room/{room_id}/recording/start")
    Observable<BaseResponse> recordingStart(@Path("room_id") String room_id);

    /**
     * Suspend, reset and stop are siblings of recordingStart under the room's /recording path, and
     * each posts only the room id. Any sequencing among them is therefore up to callers and the
     * server, not this interface.
     */
    @POST("/interactive/room/{room_id}/recording/suspend")
    Observable<BaseResponse> recordingSuspend(@Path("room_id") String room_id);

    /**
     * Posts /interactive/room/{room_id}/recording/reset with no body or query, and the response
     * carries only BaseResponse fields.
     */
    @POST("/interactive/room/{room_id}/recording/reset")
    Observable<BaseResponse> recordingReset(@Path("room_id") String room_id);

    /**
     * Last of the four recording-control calls. saveRecording further down posts to a separate
     * top-level /recording/audio path with its own parameter map.
     */
    @POST("/interactive/room/{room_id}/recording/stop")
    Observable<BaseResponse> recordingStop(@Path("room_id") String room_id);

    /**
     * Leaves the seat on the recording broadcasters path. It is the recording counterpart of
     * downMic, which deletes /interactive/room/{id}/broadcasters.
     */
    @DELETE("/interactive/room/{id}/recording/broadcasters")
    Observable<BaseResponse> newDownMic(@Path("id") String id);

    /**
     * Takes a seat on the recording broadcasters path without choosing an index. Like upperMic, it
     * returns a BroadcastersResponse.
     */
    @POST("/interactive/room/{id}/recording/broadcasters")
    Observable<BroadcastersResponse> newUpperMic(@Path("id") String id);

    /**
     * Overload that adds the seat index. newUpperMic("r1", 0) posts
     * /interactive/room/r1/recording/broadcasters?idx=0; the 0 is sent because int query values
     * are never omitted.
     */
    @POST("/interactive/room/{id}/recording/broadcasters")
    Observable<BroadcastersResponse> newUpperMic(@Path("id") String id, @Query("idx") int idx);

    // 剧本杀
    //更新房间剧本
    @POST("/interactive/room/{room_id}/larp/playbook")
    Observable<LiveRoomDetailResponse> updateRoomPlaybook(@Path("room_id") String room_id, @Query("playbook_id") String playbook_id);

    /**
     * Reads the playbook that updateRoomPlaybook sets through a POST on the same path. It returns
     * LarpRoomPlaybookResponse, whereas the update returns the full room detail.
     */
    @GET("/interactive/room/{room_id}/larp/playbook")
    Observable<LarpRoomPlaybookResponse> getLarpRoomPlaybook(@Path("room_id") String room_id);

    /**
     * All three values are ints, so all are always sent. For example, updateLarpProgress("r1", 2,
     * 50, 1) posts /interactive/room/r1/larp/progress?idx=2&progress=50&is_ready=1.
     */
    @POST("/interactive/room/{room_id}/larp/progress")
    Observable<BaseResponse> updateLarpProgress(@Path("room_id") String room_id, @Query("idx") int idx, @Query("progress") int progress, @Query("is_ready") int is_ready);

    /**
     * The chosen word travels as a query parameter, so Retrofit URL-encodes it. A null word omits
     * the parameter.
     */
    @POST("/game/room/{room_id}/draw_guess/words")
    Observable<BaseResponse> pickDrawWords(@Path("room_id") String room_id, @Query("word") String word); //点击词语 通知服务器

    /**
     * refresh is an int and is always sent, while refresh_cost_cent is a String and is dropped
     * when null. getDrawWords("r1", 1, "200") requests
     * /game/room/r1/draw_guess/words?refresh=1&refresh_cost_cent=200.
     */
    @GET("/game/room/{room_id}/draw_guess/words")
    Observable<LiveDrawWordsResponse> getDrawWords(@Path("room_id") String room_id, @Query("refresh") int refresh, @Query("refresh_cost_cent") String refresh_cost_cent); // 获取词语

    /**
     * turn_idx selects the turn the like applies to, and as an int it is always included in the
     * query.
     */
    @POST("/game/room/{room_id}/draw_guess/like")
    Observable<BaseResponse> drawLike(@Path("room_id") String room_id, @Query("turn_idx") int turn_idx);

    /**
     * One endpoint serves both directions, toggled by the cancel flag. prepareDraw("r1", 1) posts
     * /game/room/r1/draw_guess/prepared?cancel=1, and this interface has no separate cancel call.
     */
    @POST("/game/room/{room_id}/draw_guess/prepared")
    Observable<BaseResponse> prepareDraw(@Path("room_id") String room_id, @Query("cancel") int cancel); // 是否已准备 0表示准备 1表示取消准备

    /**
     * Reads the draw-guess game state as LiveDrawStatusResponse from the game board package,
     * sending only the room id.
     */
    @GET("/game/room/{room_id}/draw_guess")
    Observable<LiveDrawStatusResponse> getDrawStatus(@Path("room_id") String room_id); // 获取游戏状态

    /**
     * Reads the undercover state under /game/room, the same prefix used by its start, stop,
     * statement and vote calls.
     */
    @GET("/game/room/{room_id}/undercover")
    Observable<WDRoomStatusResponse> getWDStatus(@Path("room_id") String room_id); // 获取游戏状态

    /**
     * Starts the draw-guess game under /game/room. stopDraw below is its counterpart, and both
     * take only the room id.
     */
    @POST("/game/room/{room_id}/draw_guess/start")
    Observable<BaseResponse> startDraw(@Path("room_id") String roomId);

    /**
     * drawExtra and getDrawExtra share the /draw_guess/extra path. This POST requests the extra
     * time, while the GET reads the details back as DelayInfoBean.
     */
    @POST("/game/room/{room_id}/draw_guess/extra")
    Observable<BaseResponse> drawExtra(@Path("room_id") String room_id); // 加时

    /**
     * GET counterpart of drawExtra on the same path, returning DelayInfoBean.
     */
    @GET("/game/room/{room_id}/draw_guess/extra")
    Observable<DelayInfoBean> getDrawExtra(@Path("room_id") String room_id); // 获取加时信息

    /**
     * Ends the draw-guess game, mirroring startDraw with only the room id.
     */
    @POST("/game/room/{room_id}/draw_guess/stop")
    Observable<BaseResponse> stopDraw(@Path("room_id") String roomId);

    /**
     * Unlike the other draw-guess calls, which live under /game/room, the skin is read from
     * /interactive/room.
     */
    @GET("/interactive/room/{room_id}/draw_guess/skin")
    Observable<VoiceDrawSkinBean> getDrawSkin(@Path("room_id") String roomId);

    /**
     * Lists the current user's audio effects. No room or user id is passed in the request
     * parameters.
     */
    @GET("/interactive/audio/effect/my")
    Observable<EffectListBean> getRecordingEffect();

    /**
     * The effect id is an int path segment; stickRecordingEffect(7) posts
     * /interactive/audio/effect/top/7.
     */
    @POST("/interactive/audio/effect/top/{id}")
    Observable<BaseResponse> stickRecordingEffect(@Path("id") int id);

    /**
     * Deletes the effect with a DELETE on /interactive/audio/effect/{id}, using the same int id
     * that stickRecordingEffect takes.
     */
    @DELETE("/interactive/audio/effect/{id}")
    Observable<BaseResponse> deleteRecordingEffect(@Path("id") int id);

    /**
     * The only room call here that takes an int room id, which is written into the path as its
     * decimal text. The return type is Object, so callers receive whatever the converter produces
     * for an untyped body.
     */
    @POST("/interactive/room/{room_id}/broadcaster/{idx}/invite")
    Observable<Object> invite(@Path("room_id") int roomId, @Path("idx") int idx, @Query("uid") String uid);

    /**
     * Parameters go in a HashMap body that the Retrofit instance's converter serializes. The map's
     * key names therefore become the field names the server receives.
     */
    @POST("/interactive/room/{room_id}/call_up")
    Observable<BaseResponse> callUp(@Path("room_id") String roomId, @Body HashMap<String, Object> params);

    /**
     * Not scoped to a room: the path starts at /recording, and every input goes in the map body.
     */
    @POST("/recording/audio/save_draft")
    Observable<SaveRecordingResponse> saveRecording(@Body HashMap<String, Object> params);

    /**
     * Fetches backgrounds from /news/voice rather than /interactive/backgrounds, yet returns the
     * same LiveRoomBgListBean type as getRoomBgs.
     */
    @GET("/news/voice/background")
    Observable<LiveRoomBgListBean> getVoiceBgs();

    /**
     * Reads per-user werewolf statistics under /user/stat. A null uid drops the query parameter.
     */
    @GET("/user/stat/werewolf")
    Observable<GameStandingsResponse> getWerewolf(@Query("uid") String uid);

    /**
     * The password goes in the URL query rather than the body, as joinRoom also sends it. A null
     * pwd omits the parameter.
     */
    @POST("/interactive/room/{room_id}/check_password")
    Observable<BaseResponse> checkRoomPwd(@Path("room_id") String room_id, @Query("password") String pwd);

    /**
     * Returns the room's permissions as LiveRoomPermissionResponse, sending only the room id.
     */
    @GET("/interactive/room/{room_id}/permissions")
    Observable<LiveRoomPermissionResponse> checkRoomPermission(@Path("room_id") String room_id);

    /**
     * Loads the host sound-effect list and takes no arguments.
     */
    @GET("/interactive/sound/affects")
    Observable<HostEffectListBean> loadHostEffects();

    /**
     * Takes no room id and posts /interactive/assistant/quit with no parameters or body.
     */
    @POST("/interactive/assistant/quit")
    Observable<BaseResponse> quitPc();

    //获取大富翁Meta信息
    @GET("/interactive/monopoly/room/{room_id}/meta")
    Observable<MonoPolyGameInfo> getMonopolyInfo(@Path("room_id") String  room_id);

    /**
     * Status counterpart of getMonopolyInfo, using the same /interactive/monopoly/room/{room_id}
     * prefix.
     */
    @GET("/interactive/monopoly/room/{room_id}/status")
    Observable<MonopolyStausInfo> getMonopolyStatus(@Path("room_id") String room_id);

    /**
     * Not scoped to a room. game_version is sent as a String query and is dropped if null.
     */
    @GET("/interactive/monopoly/tips")
    Observable<DreamGuideTipsRes> getMonopolyTips(@Query("game_version") String game_version);

    /**
     * Returns a GiftRedPointBean from /interactive/rooms/remind, with no room id or other
     * argument.
     */
    @GET("/interactive/rooms/remind")
    Observable<GiftRedPointBean> getGiftRedPoint();

    //开始抢红包
    @POST("/interactive/room/{room_id}/redpack/{pack_id}")
    Observable<BaseResponse> grabRedPack(@Path("room_id") String roomId, @Path("pack_id") String packId);

    //红包详情
    @GET("/interactive/room/{room_id}/redpack/{pack_id}")
    Observable<RedPackItemDetailResponse> getRedPackDetail(@Path("room_id") String roomId, @Path("pack_id") String packId);

    //红包抢夺详情
    @GET("/interactive/room/{room_id}/redpack/{pack_id}/records")
    Observable<RedPackEndListBean> getRedPackRecord(@Path("room_id") String roomId, @Path("pack_id") String packId);

    // 房间内红包
    @GET("/interactive/room/{room_id}/redpacks")
    Observable<RedPackListBean> getRoomRedPacks(@Path("room_id") String roomId);

}
