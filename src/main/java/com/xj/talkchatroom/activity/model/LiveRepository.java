/*
 * Forwards every live-room request to one LiveRemoteSource held by a process-wide singleton, and
 * returns the source's Observable unchanged. Callers get the instance from getInstance, which
 * creates it lazily under a class lock and then overwrites the shared source field on every call,
 * so the most recently supplied source serves all holders of the instance. No method here adds
 * caching, retries, threading or argument checks. Arguments pass through in the order received,
 * and each result type is whatever the source declares.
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

/**
 * Implements LiveSource purely by delegation, so swapping the remote source changes the behaviour
 * of every method at once without any edit to this class.
 */
public class LiveRepository implements LiveSource {
    /**
     * Shared by all callers and read at call time by every method, so a request made after a later
     * getInstance call goes to the newer source. If getInstance was given null, each forwarding
     * method throws NullPointerException when invoked.
     */
    private LiveRemoteSource source;

    /**
     * Stays null until the first getInstance call creates the instance; after that it is never
     * reset.
     */
    private static LiveRepository repository = null;

    /**
     * Private so that instances come only from getInstance, which assigns source before handing
     * the object out.
     */
    private LiveRepository() {
    }

    public static LiveRepository getInstance(LiveRemoteSource source) {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (repository == null) {
            synchronized (LiveRepository.class) {
                if (repository == null) {
                    repository = new LiveRepository();
                }
            }
        }
        // Runs on every call and outside the lock, so passing a different source re-points the
        // existing instance. For example, getInstance(a) followed by getInstance(b) leaves both
        // returned references, which are the same object, using b.
        repository.source = source;
        return repository;

    }

    public Observable<LiveRoomMetaResponse> getLiveMetas() {
        // Takes no room argument, so the source alone decides which metadata comes back.
        return source.getLiveMetas();
    }

    /**
     * 心跳上报
     * @param roomId
     * @return
     */
    public Observable<BaseResponse> heartBeat(String roomId){
        // The roomId goes to the source untouched, and this class does no scheduling, so how often
        // the report is made is decided entirely by the caller.
        return source.heartBeat(roomId);
    }

    /**
     * 获取房间列表
     *
     * @param roomType
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<LiveRoomDetailListBean> getLiveRooms(String roomType,
                                                           int page,
                                                           int pageSize) {
        // page and pageSize are passed through unchecked, so zero or negative values reach the
        // source as given. roomType is a String here, whereas quickStart takes it as an int.
        return source.getLiveRooms(roomType, page, pageSize);
    }

    public Observable<LiveRoomDetailListBean> roomSearch(String keyword) {
        // Returns the same list type as getLiveRooms and getClubRoom, so one list handler can
        // consume search results and browse results alike.
        return source.roomSearch(keyword);
    }

    public Observable<LiveRoomDetailResponse> roomDetail(String roomId) {
        // Shares LiveRoomDetailResponse with joinRoom, updateRoomDetail, getUserRoom,
        // updateRoomMode and updateRoomPlaybook, so one detail handler can process all six
        // results.
        return source.roomDetail(roomId);
    }

    public Observable<LiveRoomDetailResponse> joinRoom(String roomId,
                                                       String password,
                                                       String from) {
        // Three Strings in the order roomId, password, from; swapping them would still compile, so
        // keep this order at call sites.
        return source.joinRoom(roomId, password, from);
    }

    public Observable<LiveRoomAograResponse> roomAgoraToken(String roomId) {
        // Only the roomId is supplied; any reuse or renewal of the returned token is left to the
        // caller.
        return source.roomAgoraToken(roomId);
    }

    public Observable<MonopolyStausInfo> getMonopolyStatus(String roomId) {
        // The three Monopoly queries each take only roomId and differ in result type: status, tips
        // and game info.
        return source.getMonopolyStatus(roomId);
    }

    public Observable<DreamGuideTipsRes> getMonopolyTips(String roomId) {
        return source.getMonopolyTips(roomId);
    }

    public Observable<MonoPolyGameInfo> getMonopolyInfo(String roomId) {
        return source.getMonopolyInfo(roomId);
    }

    public Observable<BaseResponse> downMic(String roomId) {
        // A separate call from newDownMic, which has the same signature; this class never routes
        // one to the other.
        return source.downMic(roomId);
    }

    public Observable<BroadcastersResponse> upperMic(String roomId, int position) {
        // position is forwarded as given. The one-argument overload omits it and leaves the seat
        // to the source.
        return source.upperMic(roomId, position);
    }

    public Observable<BroadcastersResponse> upperMicForInvite(String roomId, int micIndex, String userId) {
        // userId is a String here, unlike downBroadcasterMic and transferRoomHost, which take an
        // int userId.
        return source.upperMicForInvite(roomId, micIndex, userId);
    }

    public Observable<Object> blockMic(String roomId, int blockType, int micIndex) {
        // The result is typed Object, so callers get no typed body. blockType and micIndex pass
        // through unchecked.
        return source.blockMic(roomId, blockType, micIndex);
    }

    public Observable<BroadcastersResponse> upperMic(String roomId) {
        // Overload without a seat position; both upperMic forms return BroadcastersResponse.
        return source.upperMic(roomId);
    }

    public Observable<BaseResponse> applyUpperMic(String roomId, HashMap<String, String> map) {
        // Extra request fields travel in the caller's HashMap, which this method neither copies
        // nor inspects.
        return source.applyUpperMic(roomId, map);
    }

    public Observable<BroadcastersResponse> newUpperMic(String roomId, int position) {
        // The newUpperMic pair mirrors the upperMic pair in parameters and return type but calls
        // different source methods, so moving a caller between them changes which request is made.
        return source.newUpperMic(roomId, position);
    }

    public Observable<BroadcastersResponse> newUpperMic(String roomId) {
        return source.newUpperMic(roomId);
    }

    public Observable<BaseResponse> newDownMic(String roomId) {
        return source.newDownMic(roomId);
    }

    public Observable<BaseResponse> cancelApplyUpperMic(String roomId) {
        // Takes only roomId, so unlike approveUpperMic and rejectUpperMic it names no applyId.
        return source.cancelApplyUpperMic(roomId);
    }

    public Observable<CreateLivingRoomResultResponse> createLivingRoom(CreateLivingRoomBean createLivingRoomBean) {
        // The whole bean is handed over as is; this method validates none of its fields.
        return source.createLivingRoom(createLivingRoomBean);
    }

    public Observable<LiveRoomListBean> getMyLivingRooms() {
        return source.getMyLivingRooms();
    }

    public Observable<LivePendingApplyListBean> getPendingList(String roomId) {
        return source.getPendingList(roomId);
    }

    public Observable<BroadcastersResponse> approveUpperMic(String roomId, String applyId) {
        // Approval returns BroadcastersResponse, while rejectUpperMic returns BaseResponse; only
        // approval yields a broadcasters-typed body.
        return source.approveUpperMic(roomId, applyId);
    }

    public Observable<BaseResponse> rejectUpperMic(String roomId, String applyId) {
        return source.rejectUpperMic(roomId, applyId);
    }

    public Observable<BroadCastersListBean> approveAll(String roomId) {
        // Takes no applyId and returns BroadCastersListBean, the same type as getBroadcasters.
        return source.approveAll(roomId);
    }

    public Observable<LiveRoomFavoriteResponse> checkCollectionState(String roomId) {
        // Forms one set with collectRoom and uncollectRoom, all keyed by roomId alone. Only this
        // query returns a favourite-specific type.
        return source.checkCollectionState(roomId);
    }

    public Observable<BaseResponse> collectRoom(String roomId) {
        return source.collectRoom(roomId);
    }

    public Observable<BaseResponse> uncollectRoom(String roomId) {
        return source.uncollectRoom(roomId);
    }

    public Observable<LiveUserListBean> liveRewardRankDaily(String roomId, int page, int pageSize) {
        // The daily and weekly ranks page with page and pageSize and return LiveUserListBean. The
        // total rank takes only roomId and returns LiveRankListBean.
        return source.liveRewardRankDaily(roomId, page, pageSize);
    }

    public Observable<LiveRankListBean> liveRewardRankTotally(String roomId) {
        return source.liveRewardRankTotally(roomId);
    }

    public Observable<LiveUserListBean> liveReardRankWeekly(String roomId, int page, int pageSize) {
        return source.liveReardRankWeekly(roomId, page, pageSize);
    }

    public Observable<BaseResponse> quitRoom(String roomId) {
        return source.quitRoom(roomId);
    }

    public Observable<BaseResponse> downBroadcasterMic(String roomId, int userId) {
        // userId is an int here, while the black-state and manager methods take a String userId;
        // callers convert as needed.
        return source.downBroadcasterMic(roomId, userId);
    }

    public Observable<BaseResponse> updateBroadcasterCountdown(String roomId, int position, LiveCountdownBean liveCountdownBean) {
        // position selects the seat and the bean is forwarded as given. updateBroadcasterMute
        // follows the same roomId, position, bean shape.
        return source.updateBroadcasterCountdown(roomId, position, liveCountdownBean);
    }

    public Observable<BaseResponse> updateBroadcasterMute(String roomId, int position, LiveMuteBean liveMuteBean) {
        return source.updateBroadcasterMute(roomId, position, liveMuteBean);
    }

    public Observable<BaseResponse> updateBlackState(String roomId, String userId, int type, int opType) {
        // The three black-state methods share roomId, userId and type in the same order. Only this
        // one adds opType, and both ints pass through unchecked.
        return source.updateBlackState(roomId, userId, type, opType);
    }

    public Observable<BaseResponse> deleteBlackState(String roomId, String userId, int type) {
        return source.deleteBlackState(roomId, userId, type);
    }

    public Observable<LiveExistResponse> checkBlackState(String roomId, String userId, int type) {
        // Returns LiveExistResponse rather than BaseResponse, which makes it the query of the
        // three black-state calls.
        return source.checkBlackState(roomId, userId, type);
    }

    public Observable<LiveMsgResponse> sendRoomMsg(String roomId, String content, int msgType, String receiverId) {
        // All four arguments pass through in order; a null receiverId is forwarded as null.
        return source.sendRoomMsg(roomId, content, msgType, receiverId);
    }

    public Observable<Object> invite(int channelType, int inviterUid, String channelId) {
        // Addressed by channelId with an int inviterUid and no roomId; the result is untyped
        // Object.
        return source.invite(channelType, inviterUid, channelId);
    }

    public Observable<VoiceDrawSkinBean> getDrawSkin(String roomId) {
        return source.getDrawSkin(roomId);
    }

    public Observable<LiveEmotionMsgResponse> sendEmotionMsg(String emotionId, int msgType, String receiverId) {
        // Has no roomId, unlike sendRoomMsg, and its response type comes from the lib_base bean
        // package.
        return source.sendEmotionMsg(emotionId, msgType, receiverId);
    }

    public Observable<LiveRoomDetailResponse> updateRoomDetail(String roomId, LiveUpdateRoomBean liveUpdateRoomBean) {
        return source.updateRoomDetail(roomId, liveUpdateRoomBean);
    }

    public Observable<LiveBlackListBean> getBlackList(String roomId, int blackType) {
        return source.getBlackList(roomId, blackType);
    }

    public Observable<BroadCastersListBean> getBroadcasters(String userId) {
        // Keyed by userId rather than roomId, and returns the same list type as approveAll.
        return source.getBroadcasters(userId);
    }

    public Observable<LiveRoomPermissionResponse> checkRoomPermission(String roomId) {
        return source.checkRoomPermission(roomId);
    }

    public Observable<LiveEmotionListBean> getEmotions() {
        return source.getEmotions();
    }

    public Observable<LiveRoomBgListBean> getRoomBgs() {
        // getRoomBgs and getVoiceBgs share LiveRoomBgListBean, so one picker can show either list.
        return source.getRoomBgs();
    }

    public Observable<LiveRoomBgListBean> getVoiceBgs() {
        return source.getVoiceBgs();
    }

    public Observable<LiveRoomDetailResponse> getUserRoom(String userId) {
        return source.getUserRoom(userId);
    }

    public Observable<LiveRoomDetailListBean> getClubRoom(String clubId) {
        // getClubRoom and getClubLivingRooms both take clubId and return LiveRoomDetailListBean,
        // but they call different source methods.
        return source.getClubRoom(clubId);
    }

    public Observable<LiveUserListBean> getRoomUsers(String roomId) {
        return source.getRoomUsers(roomId);
    }

    public Observable<LiveUserListBean> getBoardRoomUsers(String roomId) {
        // Same signature and result as getRoomUsers; the two differ only in which source method
        // they reach.
        return source.getBoardRoomUsers(roomId);
    }

    public Observable<LiveUserListBean> getRoomFans(String roomId, int userId, int page) {
        // Pages with page alone, with no pageSize, so the page size is fixed by the source. userId
        // is an int.
        return source.getRoomFans(roomId, userId, page);
    }

    public Observable<BaseResponse> transferRoomHost(String roomId, int userId) {
        return source.transferRoomHost(roomId, userId);
    }

    public Observable<LiveRoomDetailListBean> getClubLivingRooms(String clubId) {
        return source.getClubLivingRooms(clubId);
    }

    public Observable<BaseResponse> checkRoomPwd(String roomId, String password) {
        return source.checkRoomPwd(roomId, password);
    }

    public Observable<LivingSongItemResponse> getPlayingSong(String roomId) {
        return source.getPlayingSong(roomId);
    }

    public Observable<LivingSongListBean> getSongList(String roomId, int page) {
        // Like getRoomFans, pages without a pageSize.
        return source.getSongList(roomId, page);
    }

    public Observable<BaseResponse> updateRoomSongMode(String roomId, int mode) {
        return source.updateRoomSongMode(roomId, mode);
    }

    public Observable<BaseResponse> deleteRoomSong(String roomId, int songId) {
        // The two-argument overload omits userId. The three-argument form below forwards it as the
        // third argument.
        return source.deleteRoomSong(roomId, songId);
    }

    public Observable<BaseResponse> deleteRoomSong(String roomId, int songId, int userId) {
        return source.deleteRoomSong(roomId, songId, userId);
    }

    public Observable<BaseResponse> startPlaySong(String roomId, int songId, int userId) {
        // startPlaySong, pausePlaySong and getNextSong all carry an int userId forwarded
        // unchanged.
        return source.startPlaySong(roomId, songId, userId);
    }

    public Observable<BaseResponse> pausePlaySong(String roomId, int userId) {
        return source.pausePlaySong(roomId, userId);
    }

    public Observable<BaseResponse> getNextSong(String roomId, int userId) {
        return source.getNextSong(roomId, userId);
    }

    public Observable<LiveRoomDetailResponse> updateRoomMode(String roomId, UpdateModeBean updateModeBean) {
        // Returns the full room detail type, so the response can refresh the same state as
        // roomDetail.
        return source.updateRoomMode(roomId, updateModeBean);
    }

    public Observable<LarpRoomPlaybookResponse> getLarpRoomPlaybook(String roomId) {
        return source.getLarpRoomPlaybook(roomId);
    }

    public Observable<LiveRoomDetailResponse> updateRoomPlaybook(String roomId, String playbookId) {
        return source.updateRoomPlaybook(roomId, playbookId);
    }

    public Observable<BaseResponse> updateLarpProgress(String roomId, int episodeId, int roleIndex, int playStatus) {
        // Forwarded in the order roomId, episodeId, roleIndex, playStatus. The three ints can be
        // swapped without a compile error, so keep this order.
        return source.updateLarpProgress(roomId, episodeId, roleIndex, playStatus);
    }

    public Observable<BaseResponse> notifyFans(String roomId, int type) {
        return source.notifyFans(roomId, type);
    }

    public Observable<RedPackListBean> getRoomRedPacks(String roomId) {
        // getRoomRedPacks, getRedPackDetail, grabRedPack and getRedPackRecord form one group.
        // createRedPacket through getPacketMeta form another group with different request and
        // result types.
        return source.getRoomRedPacks(roomId);
    }

    public Observable<RedPackItemDetailResponse> getRedPackDetail(String roomId, String packetId) {
        return source.getRedPackDetail(roomId, packetId);
    }

    public Observable<BaseResponse> grabRedPack(String roomId, String packetId) {
        // Takes the packet as a packetId String and returns BaseResponse, whereas grabPacket takes
        // a HashMap and returns GrabPacketResponse.
        return source.grabRedPack(roomId, packetId);
    }

    public Observable<RedPackEndListBean> getRedPackRecord(String roomId, String packetId) {
        return source.getRedPackRecord(roomId, packetId);
    }

    public Observable<PiaConfigResponse> getPiaConfigResponse(String roomId) {
        return source.getPiaConfigResponse(roomId);
    }

    public Observable<BaseResponse> updatePiaConfigResponse(String roomId, UpdatePiaConfigbean updatePiaConfigbean) {
        return source.updatePiaConfigResponse(roomId, updatePiaConfigbean);
    }

    public Observable<BaseResponse> updatePiaProgress(String roomId, ProgressBean progressBean) {
        return source.updatePiaProgress(roomId, progressBean);
    }

    public Observable<BaseResponse> createLottery(String roomId, int status, int count) {
        // status and count pass through unchecked, so a count of zero or below is sent as given.
        return source.createLottery(roomId, status, count);
    }

    public Observable<BaseResponse> createPk(String roomId, int from, int to, String channelId, String title) {
        // Five arguments kept in order: roomId, the int from and to, then channelId and title as
        // Strings.
        return source.createPk(roomId, from, to, channelId, title);
    }

    public Observable<PkInfoResponse> getPkInfo(String roomId) {
        return source.getPkInfo(roomId);
    }

    public Observable<BaseResponse> pkVote(String roomId, int inviterUid, String channelId) {
        // Takes inviterUid and channelId in the same order as invite, preceded by roomId.
        return source.pkVote(roomId, inviterUid, channelId);
    }

    public Observable<BaseResponse> forceFinish(String roomId, int type) {
        return source.forceFinish(roomId, type);
    }

    public Observable<LiveDrawStatusResponse> getDrawStatus(String channelId) {
        // The draw-game methods from here through drawExtra are keyed by channelId, not roomId.
        return source.getDrawStatus(channelId);
    }

    public Observable<BaseResponse> startDraw(String channelId) {
        return source.startDraw(channelId);
    }

    public Observable<BaseResponse> prepareDraw(String channelId, int drawUserId) {
        return source.prepareDraw(channelId, drawUserId);
    }

    public Observable<BaseResponse> stopDraw(String channelId) {
        return source.stopDraw(channelId);
    }

    public Observable<LiveDrawWordsResponse> getDrawWords(String channelId, int count, String words) {
        // count and words are forwarded side by side; nothing here checks one against the other.
        return source.getDrawWords(channelId, count, words);
    }

    public Observable<BaseResponse> pickDrawWords(String channelId, String drawWordId) {
        return source.pickDrawWords(channelId, drawWordId);
    }

    public Observable<BaseResponse> drawLike(String channelId, int likeCount) {
        // likeCount is sent as given, so the caller decides whether several likes travel in one
        // call.
        return source.drawLike(channelId, likeCount);
    }

    public Observable<DelayInfoBean> getDrawExtra(String channelId) {
        // The read half of a pair: it returns DelayInfoBean, while drawExtra below takes the same
        // channelId and returns BaseResponse.
        return source.getDrawExtra(channelId);
    }

    public Observable<BaseResponse> drawExtra(String channelId) {
        return source.drawExtra(channelId);
    }

    public Observable<WDRoomStatusResponse> getWDStatus(String channelId) {
        // The WD methods, like the draw methods, are keyed by channelId.
        return source.getWDStatus(channelId);
    }

    public Observable<BaseResponse> startWDGame(String channelId) {
        return source.startWDGame(channelId);
    }

    public Observable<BaseResponse> endWDGame(String channelId) {
        return source.endWDGame(channelId);
    }

    public Observable<BaseResponse> wdVote(String channelId, int wdSeat) {
        // wdSeat is forwarded unchecked, so an out-of-range seat reaches the source as given.
        return source.wdVote(channelId, wdSeat);
    }

    public Observable<BaseResponse> finishTurn(String channelId) {
        return source.finishTurn(channelId);
    }

    public Observable<BaseResponse> startWolf(String roomId) {
        // The wolf methods are keyed by roomId rather than channelId.
        return source.startWolf(roomId);
    }

    public Observable<BaseResponse> stopWolf(String roomId) {
        return source.stopWolf(roomId);
    }

    public Observable<WolfStatusResponse> getWolfStatus(String roomId) {
        return source.getWolfStatus(roomId);
    }

    public Observable<BaseResponse> purchaseWolfRole(String roomId, int wolfSeat) {
        // Each seat-targeted wolf action takes the seat as wolfSeat and forwards it unchecked.
        return source.purchaseWolfRole(roomId, wolfSeat);
    }

    public Observable<BaseResponse> guardSkill(String roomId, int wolfSeat) {
        return source.guardSkill(roomId, wolfSeat);
    }

    public Observable<BaseResponse> hunterSkill(String roomId, int wolfSeat) {
        return source.hunterSkill(roomId, wolfSeat);
    }

    public Observable<LiveWolfSeerResultResponse> seerSkill(String roomId, int wolfSeat) {
        // The only wolf action here with its own response type; the others return BaseResponse.
        return source.seerSkill(roomId, wolfSeat);
    }

    public Observable<BaseResponse> wolfSkill(String roomId, int wolfSeat) {
        return source.wolfSkill(roomId, wolfSeat);
    }

    public Observable<BaseResponse> wolfMark(String roomId, int wolfSeat) {
        return source.wolfMark(roomId, wolfSeat);
    }

    public Observable<BaseResponse> witchSkill(String roomId, int wolfSeat, String s, String s1, String s2) {
        // s, s1 and s2 are forwarded positionally in that order. Their meaning is set by the
        // source, so callers must keep the order.
        return source.witchSkill(roomId, wolfSeat, s, s1, s2);
    }

    public Observable<BaseResponse> finishWolfVoice(String roomId) {
        return source.finishWolfVoice(roomId);
    }

    public Observable<BaseResponse> wolfVote(String roomId, int wolfSeat) {
        return source.wolfVote(roomId, wolfSeat);
    }

    public Observable<LiveRoomDetailListBean> quickStart(int roomType) {
        // roomType is an int here, whereas getLiveRooms takes a String.
        return source.quickStart(roomType);
    }

    public Observable<BaseResponse> toggleMute(String roomId, int mute) {
        // mute is an int forwarded as given; no range is enforced.
        return source.toggleMute(roomId, mute);
    }

    public Observable<HostEffectListBean> loadHostEffects() {
        return source.loadHostEffects();
    }

    public Observable<BaseResponse> stickTopSong(String roomId, int songId) {
        return source.stickTopSong(roomId, songId);
    }

    public Observable<BaseResponse> stickTopSong(String roomId, int songId, int stick) {
        // The three-argument form adds the stick int; the two-argument overload above omits it.
        return source.stickTopSong(roomId, songId, stick);
    }

    public Observable<BaseResponse> addRoomManager(String roomId, String userId) {
        // addRoomManager, removeRoomManager and getRoomManager share roomId, and the two writes
        // identify the user by a String userId.
        return source.addRoomManager(roomId, userId);
    }

    public Observable<BaseResponse> removeRoomManager(String roomId, String userId) {
        return source.removeRoomManager(roomId, userId);
    }

    public Observable<LiveUserManagerListBean> getRoomManager(String roomId) {
        return source.getRoomManager(roomId);
    }

    public Observable<BaseResponse> uploadVolume(String roomId, HashMap<String, Object> hashMap) {
        // uploadVolume and uploadSpeak take maps of Object values whose keys are not checked here.
        return source.uploadVolume(roomId, hashMap);
    }

    public Observable<BaseResponse> uploadSpeak(String roomId, HashMap<String, Object> hashMap) {
        return source.uploadSpeak(roomId, hashMap);
    }

    public Observable<BaseResponse> recordingReset(String roomId) {
        // The four recording calls carry only roomId. This class keeps no recording state, so
        // nothing here enforces any order among them.
        return source.recordingReset(roomId);
    }

    public Observable<BaseResponse> recordingStart(String roomId) {
        return source.recordingStart(roomId);
    }

    public Observable<BaseResponse> recordingSuspend(String roomId) {
        return source.recordingSuspend(roomId);
    }

    public Observable<BaseResponse> recordingStop(String roomId) {
        return source.recordingStop(roomId);
    }

    public Observable<EffectListBean> getRecordingEffect() {
        // Takes no roomId; stickRecordingEffect and deleteRecordingEffect then name an effect by
        // its int id.
        return source.getRecordingEffect();
    }

    public Observable<BaseResponse> stickRecordingEffect(int id) {
        return source.stickRecordingEffect(id);
    }

    public Observable<BaseResponse> deleteRecordingEffect(int id) {
        return source.deleteRecordingEffect(id);
    }

    public Observable<SaveRecordingResponse> saveRecording(HashMap<String, Object> hm) {
        // Has no roomId argument, so any room reference must travel inside the map.
        return source.saveRecording(hm);
    }

    public Observable<CreateRedPacketResponse> createRedPacket(String roomId, HashMap<String, Object> params) {
        return source.createRedPacket(roomId, params);
    }

    public Observable<LivingRedPackListBean> getRedPacketList(String roomId) {
        return source.getRedPacketList(roomId);
    }

    public Observable<UnpackPacketResponse> unpackPacket(String roomId, DoUnPackPacketReq req) {
        // Takes a typed request object, unlike grabPacket, which takes a map.
        return source.unpackPacket(roomId, req);
    }

    public Observable<GrabPacketResponse> grabPacket(String roomId, HashMap<String, Object> request) {
        return source.grabPacket(roomId, request);
    }

    public Observable<PacketReceivedListResponse> getPacketReceivedList(String roomId, String packetId) {
        return source.getPacketReceivedList(roomId, packetId);
    }

    public Observable<SendRedPacketResponse> getPacketMeta(String roomId) {
        return source.getPacketMeta(roomId);
    }

    @Override
    public Observable<GameStandingsResponse> getWerewolf(String roomId) {
        return source.getWerewolf(roomId);
    }

    public Observable<BaseResponse> quitPc() {
        return source.quitPc();
    }

    public Observable<BaseResponse> startPia(String channelId) {
        // startPia and stopPia are keyed by channelId, while the Pia config and progress methods
        // use roomId.
        return source.startPia(channelId);
    }

    public Observable<BaseResponse> stopPia(String channelId) {
        return source.stopPia(channelId);
    }

    public Observable<BaseResponse> callUp(String roomId, HashMap<String, Object> hashMap) {
        // The map is forwarded without inspection, as with uploadVolume.
        return source.callUp(roomId, hashMap);
    }

    public Observable<RoomActivityListBean> getRoomActivity(String roomId){
        return source.getRoomActivity(roomId);
    }

    public Observable<GiftRedPointBean> getGiftRedPoint() {
        // Takes no arguments and returns a lib_base bean type.
        return source.getGiftRedPoint();
    }

    public Observable<BaseResponse> notify2d(String roomId, String voiceNotifyJson) {
        // The JSON arrives as a ready-made String; this class neither builds nor parses it.
        return source.notify2d(roomId, voiceNotifyJson);
    }

    @Override
    public Observable<LivePropPresentResponse> sendRoomGift(String roomId, String giftId, int count, String receiveUserIds, int giftSource, boolean isRobLoverGift) {
        // Six arguments forwarded in order. receiveUserIds is a single String, and isRobLoverGift
        // is passed as given.
        return source.sendRoomGift(roomId, giftId, count, receiveUserIds, giftSource, isRobLoverGift);
    }

    @Override
    public Observable<BaseResponse> beginBotc(String channelId, int roomType) {
        // roomType is an int, the same as in quickStart.
        return source.beginBotc(channelId, roomType);
    }

    public Observable<Object> checkBoardPic(String channelId, CheckBodyBean checkBodyBean) {
        // The bean is forwarded unchanged and the result is untyped Object.
        return source.checkBoardPic(channelId, checkBodyBean);
    }

    @Override
    public Observable<Object> setRoomPermission(String roomId, String type, RoomPermissionBean bean) {
        // type is a String and the bean is forwarded unchanged; the result is untyped Object.
        return source.setRoomPermission(roomId, type, bean);
    }
}
