/*
 * Forwards every call of the LiveSource interface to a second LiveSource instance that
 * ServiceCreator.create builds once for each object. The forwarded calls cover rooms, mic seats,
 * moderation, songs, party games, recordings, red packets and gifts. Each method passes its
 * arguments through unchanged and returns the delegate's Observable as is. It adds no validation,
 * threading, retry or error mapping, so scheduling and failure handling stay with whoever
 * subscribes. The only state is the delegate field, written in the constructor and read by every
 * method. No call order is enforced here, so sequences such as start-before-stop rest on the
 * callers and the delegate.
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
import com.evroro.common.ServiceCreator;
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

/**
 * Implements LiveSource and also holds a LiveSource, so an instance can go wherever the interface
 * is expected while every call lands on the created delegate with identical arguments.
 */
public class LiveRemoteSource implements LiveSource {

    /**
     * Delegate that receives every call; the constructor sets it, and each method reads whatever
     * it holds at call time, so it must be non-null before any method runs.
     */
    LiveSource source;

    /**
     * Each new instance asks ServiceCreator for its own delegate; nothing here caches or shares
     * one between instances.
     */
    public LiveRemoteSource() {
        // Anything ServiceCreator.create throws leaves the constructor uncaught, and no instance
        // is produced.
        source = ServiceCreator.create(LiveSource.class);
    }

    /**
     * Takes no arguments; the returned Observable is the delegate's own, with no mapping or
     * defaulting of an empty response.
     */
    @Override
    public Observable<LiveRoomMetaResponse> getLiveMetas() {
        return source.getLiveMetas();
    }

    /**
     * Each call forwards once; this class keeps no timer, so any repeated heartbeat scheduling
     * belongs to the caller.
     */
    @Override
    public Observable<BaseResponse> heartBeat(String roomId) {
        return source.heartBeat( roomId);
    }

    /**
     * pageNumber and pageSize are not range-checked here: zero, negative or oversized values reach
     * the delegate exactly as given.
     */
    @Override
    public Observable<LiveRoomDetailListBean> getLiveRooms(String order, int pageNumber, int pageSize) {
        return source.getLiveRooms(order, pageNumber, pageSize);
    }

    /**
     * A null or empty keyword is forwarded unchanged; any handling of it is the delegate's.
     */
    @Override
    public Observable<LiveRoomDetailListBean> roomSearch(String keyword) {
        return source.roomSearch(keyword);
    }

    @Override
    public Observable<LiveRoomDetailResponse> roomDetail(String roomId) {
        return source.roomDetail( roomId);
    }

    /**
     * password and gameId go through as given, including null, with no local check that either is
     * set.
     */
    @Override
    public Observable<LiveRoomDetailResponse> joinRoom(String roomId, String password, String gameId) {
        return source.joinRoom( roomId, password, gameId);
    }

    /**
     * The three Monopoly calls share the roomId argument but return different types: game info,
     * status, and guide tips.
     */
    @Override
    public Observable<MonoPolyGameInfo> getMonopolyInfo(String roomId) {
        return source.getMonopolyInfo(roomId);
    }

    @Override
    public Observable<MonopolyStausInfo> getMonopolyStatus(String roomId) {
        return source.getMonopolyStatus(roomId);
    }

    @Override
    public Observable<DreamGuideTipsRes> getMonopolyTips(String roomId) {
        return source.getMonopolyTips(roomId);
    }

    @Override
    public Observable<LiveRoomAograResponse> roomAgoraToken(String roomId) {
        return source.roomAgoraToken( roomId);
    }

    @Override
    public Observable<BaseResponse> downMic(String roomId) {
        return source.downMic( roomId);
    }

    /**
     * One of two upperMic overloads; Java picks it by argument count, so upperMic(id, 2) lands
     * here and upperMic(id) on the one-argument form below.
     */
    @Override
    public Observable<BroadcastersResponse> upperMic(String roomId, int type) {
        return source.upperMic( roomId, type);
    }

    /**
     * Returns Observable<Object>, so subscribers get an untyped emission and must cast it
     * themselves.
     */
    @Override
    public Observable<Object> blockMic(String roomId, int type, int forceLocked) {
        return source.blockMic( roomId, type, forceLocked);
    }

    /**
     * Same return type as upperMic, but also carries the invited userId to the delegate.
     */
    @Override
    public Observable<BroadcastersResponse> upperMicForInvite(String roomId, int type, String userId) {
        return source.upperMicForInvite( roomId, type, userId);
    }

    @Override
    public Observable<BroadcastersResponse> upperMic(String roomId) {
        return source.upperMic( roomId);
    }

    /**
     * The map is handed over without copying, so the delegate receives the caller's own HashMap
     * object.
     */
    @Override
    public Observable<BaseResponse> applyUpperMic(String roomId, HashMap<String, String> paramsMap) {
        return source.applyUpperMic( roomId, paramsMap);
    }

    /**
     * Seat-specific overload; newUpperMic(id, 3) comes here, while newUpperMic(id) goes to the
     * one-argument form.
     */
    @Override
    public Observable<BroadcastersResponse> newUpperMic(String roomId, int seatIndex) {
        return source.newUpperMic( roomId, seatIndex);
    }

    @Override
    public Observable<BroadcastersResponse> newUpperMic(String roomId) {
        return source.newUpperMic( roomId);
    }

    @Override
    public Observable<BaseResponse> newDownMic(String roomId) {
        return source.newDownMic( roomId);
    }

    /**
     * Takes only roomId, so it names no particular pending application.
     */
    @Override
    public Observable<BaseResponse> cancelApplyUpperMic(String roomId) {
        return source.cancelApplyUpperMic(roomId);
    }


    /**
     * The bean object is passed by reference with no copy or field checks.
     */
    @Override
    public Observable<CreateLivingRoomResultResponse> createLivingRoom(CreateLivingRoomBean createLivingRoomBean) {
        return source.createLivingRoom( createLivingRoomBean);
    }

    @Override
    public Observable<LiveRoomListBean> getMyLivingRooms() {
        return source.getMyLivingRooms();
    }

    /**
     * Returns the pending list that approveUpperMic, rejectUpperMic and approveAll act on, all
     * keyed by the same roomId.
     */
    @Override
    public Observable<LivePendingApplyListBean> getPendingList(String roomId) {
        return source.getPendingList( roomId);
    }

    /**
     * Approving one user yields a BroadcastersResponse, while approveAll below yields a
     * BroadCastersListBean, so callers must handle two result types.
     */
    @Override
    public Observable<BroadcastersResponse> approveUpperMic(String roomId, String userId) {
        return source.approveUpperMic( roomId, userId);
    }

    @Override
    public Observable<BaseResponse> rejectUpperMic(String roomId, String userId) {
        return source.rejectUpperMic( roomId, userId);
    }

    @Override
    public Observable<BroadCastersListBean> approveAll(String roomId) {
        return source.approveAll( roomId);
    }

    @Override
    public Observable<LiveRoomFavoriteResponse> checkCollectionState(String roomId) {
        return source.checkCollectionState( roomId);
    }

    /**
     * collectRoom and uncollectRoom each forward once; repeating either is not deduplicated here.
     */
    @Override
    public Observable<BaseResponse> collectRoom(String roomId) {
        return source.collectRoom( roomId);
    }

    @Override
    public Observable<BaseResponse> uncollectRoom(String roomId) {
        return source.uncollectRoom( roomId);
    }

    /**
     * The daily and weekly rankings are paged and return LiveUserListBean, while the total ranking
     * takes no paging and returns LiveRankListBean.
     */
    @Override
    public Observable<LiveUserListBean> liveRewardRankDaily(String roomId, int pageNumber, int pageSize) {
        return source.liveRewardRankDaily( roomId, pageNumber, pageSize);
    }

    @Override
    public Observable<LiveRankListBean> liveRewardRankTotally(String roomId) {
        return source.liveRewardRankTotally( roomId);
    }

    /**
     * Same paging parameters as the daily ranking, forwarded unchanged.
     */
    @Override
    public Observable<LiveUserListBean> liveReardRankWeekly(String roomId, int pageNumber, int pageSize) {
        return source.liveReardRankWeekly( roomId, pageNumber, pageSize);
    }

    @Override
    public Observable<BaseResponse> quitRoom(String roomId) {
        return source.quitRoom( roomId);
    }

    /**
     * seatIndex is forwarded without bounds checks, so an out-of-range seat reaches the delegate
     * as given.
     */
    @Override
    public Observable<BaseResponse> downBroadcasterMic(String roomId, int seatIndex) {
        return source.downBroadcasterMic( roomId, seatIndex);
    }

    /**
     * The countdown bean travels beside roomId and seatIndex, so all three identify one seat's
     * update.
     */
    @Override
    public Observable<BaseResponse> updateBroadcasterCountdown(String roomId, int seatIndex, LiveCountdownBean countdown) {
        return source.updateBroadcasterCountdown( roomId, seatIndex, countdown);
    }

    /**
     * The mute setting arrives wrapped in a LiveMuteBean rather than a plain flag.
     */
    @Override
    public Observable<BaseResponse> updateBroadcasterMute(String roomId, int seatIndex, LiveMuteBean enableMute) {
        return source.updateBroadcasterMute( roomId, seatIndex, enableMute);
    }

    /**
     * Of the black-state trio, only update takes a type; delete and check take the same roomId,
     * userId and roles without it.
     */
    @Override
    public Observable<BaseResponse> updateBlackState(String roomId, String userId, int roles, int type) {
        return source.updateBlackState( roomId, userId, roles, type);
    }

    @Override
    public Observable<BaseResponse> deleteBlackState(String roomId, String userId, int roles) {
        return source.deleteBlackState( roomId, userId, roles);
    }

    /**
     * Returns LiveExistResponse rather than BaseResponse, so the answer comes in its own type.
     */
    @Override
    public Observable<LiveExistResponse> checkBlackState(String roomId, String userId, int roles) {
        return source.checkBlackState( roomId, userId, roles);
    }


    /**
     * type and content are passed through unchanged, with no local limits on length or type value.
     */
    @Override
    public Observable<LiveMsgResponse> sendRoomMsg(String roomId, String userId, int type, String content) {
        return source.sendRoomMsg( roomId, userId, type, content);
    }

    /**
     * No roomId here: invitations are keyed only by inviteType, inviteSid and inviteTexts.
     */
    @Override
    public Observable<Object> invite(int inviteType, int inviteSid, String inviteTexts) {
        return source.invite( inviteType, inviteSid, inviteTexts);
    }

    @Override
    public Observable<VoiceDrawSkinBean> getDrawSkin(String roomId) {
        return source.getDrawSkin( roomId);
    }


    @Override
    public Observable<LiveEmotionMsgResponse> sendEmotionMsg(String roomId, int type, String entityId) {
        return source.sendEmotionMsg( roomId, type, entityId);
    }

    /**
     * The update returns the room detail type, so the same subscriber can read back the room after
     * the change.
     */
    @Override
    public Observable<LiveRoomDetailResponse> updateRoomDetail(String roomId, LiveUpdateRoomBean liveUpdateRoomBean) {
        return source.updateRoomDetail( roomId, liveUpdateRoomBean);
    }

    /**
     * rid is an int, unlike the String ids elsewhere, and goes through unchanged.
     */
    @Override
    public Observable<LiveBlackListBean> getBlackList(String roomId, int rid) {
        return source.getBlackList( roomId, rid);
    }

    @Override
    public Observable<BroadCastersListBean> getBroadcasters(String roomId) {
        return source.getBroadcasters( roomId);
    }

    @Override
    public Observable<LiveRoomPermissionResponse> checkRoomPermission(String roomId) {
        return source.checkRoomPermission( roomId);
    }

    /**
     * getEmotions, getRoomBgs and getVoiceBgs take no arguments; the two background calls share
     * one return type.
     */
    @Override
    public Observable<LiveEmotionListBean> getEmotions() {
        return source.getEmotions();
    }

    @Override
    public Observable<LiveRoomBgListBean> getRoomBgs() {
        return source.getRoomBgs();
    }

    @Override
    public Observable<LiveRoomBgListBean> getVoiceBgs() {
        return source.getVoiceBgs();
    }

    /**
     * Looks up by userId, yet returns the same detail type as roomDetail.
     */
    @Override
    public Observable<LiveRoomDetailResponse> getUserRoom(String userId) {
        return source.getUserRoom(userId);
    }

    @Override
    public Observable<LiveRoomDetailListBean> getClubRoom(String clubId) {
        return source.getClubRoom(clubId);
    }

    @Override
    public Observable<LiveUserListBean> getRoomUsers(String roomId) {
        return source.getRoomUsers(roomId);
    }

    @Override
    public Observable<LiveUserListBean> getBoardRoomUsers(String roomId) {
        return source.getBoardRoomUsers(roomId);
    }

    @Override
    public Observable<LiveUserListBean> getRoomFans(String roomId, int pageNum, int pageSize) {
        return source.getRoomFans(roomId, pageNum, pageSize);
    }

    /**
     * userId is an int here, while other user-targeting calls take a String, so callers must pass
     * the numeric form.
     */
    @Override
    public Observable<BaseResponse> transferRoomHost(String roomId, int userId) {
        return source.transferRoomHost(roomId, userId);
    }

    @Override
    public Observable<LiveRoomDetailListBean> getClubLivingRooms(String clubId) {
        return source.getClubLivingRooms(clubId);
    }

    /**
     * The info string reaches the delegate as given, with no hashing or trimming here.
     */
    @Override
    public Observable<BaseResponse> checkRoomPwd(String roomId, String info) {
        return source.checkRoomPwd(roomId, info);
    }


    @Override
    public Observable<LivingSongItemResponse> getPlayingSong(String id) {
        return source.getPlayingSong(id);
    }

    /**
     * type is forwarded as an int, with no check on its value.
     */
    @Override
    public Observable<LivingSongListBean> getSongList(String id, int type) {
        return source.getSongList(id, type);
    }

    @Override
    public Observable<BaseResponse> updateRoomSongMode(String roomId, int status) {
        return source.updateRoomSongMode(roomId, status);
    }

    /**
     * Two-argument overload (String, int); a call with three arguments resolves to the (String,
     * int, int) form below instead.
     */
    @Override
    public Observable<BaseResponse> deleteRoomSong(String songId, int size) {
        return source.deleteRoomSong(songId, size);
    }

    /**
     * Three-argument overload, chosen by Java when songId and type are both supplied as ints.
     */
    @Override
    public Observable<BaseResponse> deleteRoomSong(String roomId, int songId, int type) {
        return source.deleteRoomSong(roomId, songId, type);
    }

    @Override
    public Observable<BaseResponse> startPlaySong(String roomId, int songId, int size) {
        return source.startPlaySong(roomId, songId, size);
    }

    /**
     * curPosition is an int, passed as given with no unit conversion here.
     */
    @Override
    public Observable<BaseResponse> pausePlaySong(String roomId, int curPosition) {
        return source.pausePlaySong(roomId, curPosition);
    }

    /**
     * Despite the name, this returns BaseResponse, not a song object.
     */
    @Override
    public Observable<BaseResponse> getNextSong(String roomId, int currentIndex) {
        return source.getNextSong(roomId, currentIndex);
    }


    /**
     * updateRoomMode and updateRoomPlaybook both return room detail, so callers can refresh the
     * room from either result.
     */
    @Override
    public Observable<LiveRoomDetailResponse> updateRoomMode(String roomId, UpdateModeBean updateModeBean) {
        return source.updateRoomMode(roomId, updateModeBean);
    }

    @Override
    public Observable<LarpRoomPlaybookResponse> getLarpRoomPlaybook(String roomId) {
        return source.getLarpRoomPlaybook(roomId);
    }

    @Override
    public Observable<LiveRoomDetailResponse> updateRoomPlaybook(String roomId, String scriptId) {
        return source.updateRoomPlaybook(roomId, scriptId);
    }

    /**
     * sectionId, duration and status are forwarded together, with no local check of their order or
     * range.
     */
    @Override
    public Observable<BaseResponse> updateLarpProgress(String roomId, int sectionId, int duration, int status) {
        return source.updateLarpProgress(roomId, sectionId, duration, status);
    }

    @Override
    public Observable<BaseResponse> notifyFans(String roomId, int size) {
        return source.notifyFans(roomId, size);
    }

    /**
     * Takes one String only, passed unchanged as the delegate's single argument.
     */
    @Override
    public Observable<RedPackListBean> getRoomRedPacks(String redPackList) {
        return source.getRoomRedPacks(redPackList);
    }

    @Override
    public Observable<RedPackItemDetailResponse> getRedPackDetail(String roomId, String packetId) {
        return source.getRedPackDetail(roomId, packetId);
    }

    /**
     * grabRedPack returns only BaseResponse, while grabPacket further down returns a
     * GrabPacketResponse.
     */
    @Override
    public Observable<BaseResponse> grabRedPack(String roomId, String packetId) {
        return source.grabRedPack(roomId, packetId);
    }

    @Override
    public Observable<RedPackEndListBean> getRedPackRecord(String roomId, String locationId) {
        return source.getRedPackRecord(roomId, locationId);
    }

    @Override
    public Observable<PiaConfigResponse> getPiaConfigResponse(String roomId) {
        return source.getPiaConfigResponse(roomId);
    }

    @Override
    public Observable<BaseResponse> updatePiaConfigResponse(String roomId, UpdatePiaConfigbean updatePiaConfigbean) {
        return source.updatePiaConfigResponse(roomId, updatePiaConfigbean);
    }

    @Override
    public Observable<BaseResponse> updatePiaProgress(String roomId, ProgressBean progressBean) {
        return source.updatePiaProgress(roomId, progressBean);
    }

    @Override
    public Observable<BaseResponse> createLottery(String roomId, int type, int asset) {
        return source.createLottery(roomId, type, asset);
    }

    /**
     * rid and cardValue are Strings while status and asset are ints; each is forwarded in this
     * same order.
     */
    @Override
    public Observable<BaseResponse> createPk(String roomId, int status, int asset, String rid, String cardValue) {
        return source.createPk(roomId, status, asset, rid, cardValue);
    }

    @Override
    public Observable<PkInfoResponse> getPkInfo(String currentUserId) {
        return source.getPkInfo(currentUserId);
    }

    /**
     * The third parameter is a String, forwarded as given.
     */
    @Override
    public Observable<BaseResponse> pkVote(String roomId, int action, String paramsMap) {
        return source.pkVote(roomId, action, paramsMap);
    }

    @Override
    public Observable<BaseResponse> forceFinish(String roomId, int type) {
        return source.forceFinish(roomId, type);
    }


    /**
     * 您画我猜相关
     **/
    @Override
    public Observable<LiveDrawStatusResponse> getDrawStatus(String roomId) {
        // No call order is enforced among getDrawStatus, prepareDraw, startDraw and stopDraw here,
        // so sequencing rests on callers.
        return source.getDrawStatus(roomId);
    }

    @Override
    public Observable<BaseResponse> startDraw(String roomId) {
        return source.startDraw(roomId);
    }

    @Override
    public Observable<BaseResponse> prepareDraw(String roomId, int duration) {
        return source.prepareDraw(roomId, duration);
    }

    @Override
    public Observable<BaseResponse> stopDraw(String roomId) {
        return source.stopDraw(roomId);
    }

    /**
     * number and text go to the delegate with no check that number is positive.
     */
    @Override
    public Observable<LiveDrawWordsResponse> getDrawWords(String roomId, int number, String text) {
        return source.getDrawWords(roomId, number, text);
    }

    @Override
    public Observable<BaseResponse> pickDrawWords(String roomId, String word) {
        return source.pickDrawWords(roomId, word);
    }

    @Override
    public Observable<BaseResponse> drawLike(String roomId, int seat) {
        return source.drawLike(roomId, seat);
    }

    /**
     * getDrawExtra reads the delay info, while drawExtra below only issues the action and returns
     * BaseResponse.
     */
    @Override
    public Observable<DelayInfoBean> getDrawExtra(String roomId) {
        return source.getDrawExtra(roomId);
    }

    @Override
    public Observable<BaseResponse> drawExtra(String roomId) {
        return source.drawExtra(roomId);
    }

    /**
     * 谁是卧底相关
     **/
    @Override
    public Observable<WDRoomStatusResponse> getWDStatus(String roomId) {
        // The WD calls share roomId; wdVote adds a seat and the others take nothing more.
        return source.getWDStatus(roomId);
    }

    @Override
    public Observable<BaseResponse> startWDGame(String roomId) {
        return source.startWDGame(roomId);
    }

    @Override
    public Observable<BaseResponse> endWDGame(String roomId) {
        return source.endWDGame(roomId);
    }

    @Override
    public Observable<BaseResponse> wdVote(String roomId, int seat) {
        return source.wdVote(roomId, seat);
    }

    @Override
    public Observable<BaseResponse> finishTurn(String roomId) {
        return source.finishTurn(roomId);
    }

    /**
     * 狼人杀相关
     **/
    @Override
    public Observable<BaseResponse> startWolf(String roomId) {
        return source.startWolf(roomId);
    }

    @Override
    public Observable<BaseResponse> stopWolf(String roomId) {
        return source.stopWolf(roomId);
    }

    @Override
    public Observable<WolfStatusResponse> getWolfStatus(String roomId) {
        return source.getWolfStatus(roomId);
    }

    /**
     * roleId is an int forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> purchaseWolfRole(String roomId, int roleId) {
        return source.purchaseWolfRole(roomId, roleId);
    }

    /**
     * Each single-target skill (guard, hunter, wolf, mark) passes an int target; only seerSkill
     * returns a typed result.
     */
    @Override
    public Observable<BaseResponse> guardSkill(String roomId, int target) {
        return source.guardSkill(roomId, target);
    }

    @Override
    public Observable<BaseResponse> hunterSkill(String roomId, int target) {
        return source.hunterSkill(roomId, target);
    }

    /**
     * Returns LiveWolfSeerResultResponse instead of BaseResponse, so its answer carries data
     * beyond success.
     */
    @Override
    public Observable<LiveWolfSeerResultResponse> seerSkill(String roomId, int target) {
        return source.seerSkill(roomId, target);
    }

    @Override
    public Observable<BaseResponse> wolfSkill(String roomId, int target) {
        return source.wolfSkill(roomId, target);
    }

    @Override
    public Observable<BaseResponse> wolfMark(String roomId, int target) {
        return source.wolfMark(roomId, target);
    }

    /**
     * Unlike the other skills, this takes seat as an int and action, target and extra as Strings,
     * all forwarded in that order.
     */
    @Override
    public Observable<BaseResponse> witchSkill(String roomId, int seat, String action, String target, String extra) {
        return source.witchSkill(roomId, seat, action, target, extra);
    }

    @Override
    public Observable<BaseResponse> finishWolfVoice(String roomId) {
        return source.finishWolfVoice(roomId);
    }

    @Override
    public Observable<BaseResponse> wolfVote(String roomId, int seat) {
        return source.wolfVote(roomId, seat);
    }

    /**
     * Needs no roomId; the result is a room list type.
     */
    @Override
    public Observable<LiveRoomDetailListBean> quickStart(int type) {
        return source.quickStart(type);
    }

    /**
     * mute is an int, passed as given with no check that it is 0 or 1.
     */
    @Override
    public Observable<BaseResponse> toggleMute(String roomId, int mute) {
        return source.toggleMute(roomId, mute);
    }

    @Override
    public Observable<HostEffectListBean> loadHostEffects() {
        return source.loadHostEffects();
    }

    /**
     * Two-argument overload; adding a type argument selects the three-argument form below.
     */
    @Override
    public Observable<BaseResponse> stickTopSong(String roomId, int songId) {
        return source.stickTopSong(roomId, songId);
    }

    @Override
    public Observable<BaseResponse> stickTopSong(String roomId, int songId, int type) {
        return source.stickTopSong(roomId, songId, type);
    }

    /**
     * The manager is named by a userInfo String; add and remove take the same pair of arguments.
     */
    @Override
    public Observable<BaseResponse> addRoomManager(String roomId, String userInfo) {
        return source.addRoomManager(roomId, userInfo);
    }

    @Override
    public Observable<BaseResponse> removeRoomManager(String roomId, String userInfo) {
        return source.removeRoomManager(roomId, userInfo);
    }

    @Override
    public Observable<LiveUserManagerListBean> getRoomManager(String roomId) {
        return source.getRoomManager(roomId);
    }

    /**
     * uploadVolume and uploadSpeak each pass the caller's HashMap<String, Object> object itself,
     * with no copy.
     */
    @Override
    public Observable<BaseResponse> uploadVolume(String roomId, HashMap<String, Object> paramsMap) {
        return source.uploadVolume(roomId, paramsMap);
    }

    @Override
    public Observable<BaseResponse> uploadSpeak(String roomId, HashMap<String, Object> paramsMap) {
        return source.uploadSpeak(roomId, paramsMap);
    }

    /**
     * The four recording calls each take only roomId; reset, start, suspend and stop are forwarded
     * in whatever order they arrive.
     */
    @Override
    public Observable<BaseResponse> recordingReset(String roomId) {
        return source.recordingReset(roomId);
    }

    @Override
    public Observable<BaseResponse> recordingStart(String roomId) {
        return source.recordingStart(roomId);
    }

    @Override
    public Observable<BaseResponse> recordingSuspend(String roomId) {
        return source.recordingSuspend(roomId);
    }

    @Override
    public Observable<BaseResponse> recordingStop(String roomId) {
        return source.recordingStop(roomId);
    }

    @Override
    public Observable<EffectListBean> getRecordingEffect() {
        return source.getRecordingEffect();
    }

    /**
     * Effects are named by an int id; stick and delete forward it unchanged.
     */
    @Override
    public Observable<BaseResponse> stickRecordingEffect(int effectId) {
        return source.stickRecordingEffect(effectId);
    }

    @Override
    public Observable<BaseResponse> deleteRecordingEffect(int effectId) {
        return source.deleteRecordingEffect(effectId);
    }

    /**
     * Takes only the parameter map, with no roomId, and returns a typed SaveRecordingResponse.
     */
    @Override
    public Observable<SaveRecordingResponse> saveRecording(HashMap<String, Object> paramsMap) {
        return source.saveRecording(paramsMap);
    }

    /**
     * The map is passed without copying, and the result is a typed CreateRedPacketResponse.
     */
    @Override
    public Observable<CreateRedPacketResponse> createRedPacket(String roomId, HashMap<String, Object> map) {
        return source.createRedPacket(roomId, map);
    }

    @Override
    public Observable<LivingRedPackListBean> getRedPacketList(String roomId) {
        return source.getRedPacketList(roomId);
    }

    /**
     * The request object is forwarded by reference beside roomId.
     */
    @Override
    public Observable<UnpackPacketResponse> unpackPacket(String roomId, DoUnPackPacketReq doUnPackPacketReq) {
        return source.unpackPacket(roomId, doUnPackPacketReq);
    }

    @Override
    public Observable<GrabPacketResponse> grabPacket(String roomId, HashMap<String, Object> map) {
        return source.grabPacket(roomId, map);
    }

    @Override
    public Observable<PacketReceivedListResponse> getPacketReceivedList(String roomId, String packetId) {
        return source.getPacketReceivedList(roomId, packetId);
    }

    /**
     * Keyed by packetId alone, with no roomId.
     */
    @Override
    public Observable<SendRedPacketResponse> getPacketMeta(String packetId) {
        return source.getPacketMeta(packetId);
    }

    @Override
    public Observable<GameStandingsResponse> getWerewolf(String id) {
        return source.getWerewolf(id);
    }

    /**
     * Takes no arguments at all.
     */
    @Override
    public Observable<BaseResponse> quitPc() {
        return source.quitPc();
    }

    /**
     * startPia and stopPia take an id String and forward it unchanged.
     */
    @Override
    public Observable<BaseResponse> startPia(String id) {
        return source.startPia(id);
    }

    @Override
    public Observable<BaseResponse> stopPia(String id) {
        return source.stopPia(id);
    }

    @Override
    public Observable<BaseResponse> callUp(String roomId, HashMap<String, Object> paramsMap) {
        return source.callUp(roomId, paramsMap);
    }

    @Override
    public Observable<RoomActivityListBean> getRoomActivity(String roomId) {
        return source.getRoomActivity(roomId);
    }

    @Override
    public Observable<GiftRedPointBean> getGiftRedPoint() {
        return source.getGiftRedPoint();
    }

    @Override
    public Observable<BaseResponse> notify2d(String roomId, String message) {
        return source.notify2d(roomId, message);
    }

    /**
     * Six arguments go through in order, including the isResend flag, unchanged.
     */
    @Override
    public Observable<LivePropPresentResponse> sendRoomGift(String roomId, String receiverId, int count, String content, int tab, boolean isResend) {
        return source.sendRoomGift(roomId, receiverId, count, content, tab, isResend);
    }

    @Override
    public Observable<BaseResponse> beginBotc(String roomId, int gamePlay) {
        return source.beginBotc(roomId, gamePlay);
    }

    /**
     * Returns Observable<Object>, so subscribers must cast whatever it emits.
     */
    @Override
    public Observable<Object> checkBoardPic(String roomId, CheckBodyBean checkBodyBean) {
        return source.checkBoardPic(roomId, checkBodyBean);
    }

    /**
     * Also untyped; roomId, userId and the permission bean are forwarded unchanged.
     */
    @Override
    public Observable<Object> setRoomPermission(String roomId, String userId, RoomPermissionBean data) {
        return source.setRoomPermission(roomId, userId, data);
    }
}
