/*
 * Implements LiveApi by handing each call to a LiveApi instance created once through
 * ServiceCreator, and returns its Observable untouched. A single LiveService is held in
 * LiveServiceHolder and built on the first getInstance call, so every caller shares the same
 * instance and source. Nothing here alters arguments or results. Request shape comes from the
 * LiveApi annotations, and error handling comes from the subscriber, for example a BaseObserver.
 */
package com.xj.talkchatroom.retrofit.network;

import com.obneno.app.lib_base.bean.BroadcastMessageListBean;
import com.evroro.common.ServiceCreator;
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

public class LiveService implements LiveApi {
    private LiveApi source;

    /**
     * Private, so the holder's static field is the only way to get a LiveService.
     */
    private LiveService() {
        source = ServiceCreator.create(LiveApi.class);
    }

    /**
     * LiveServiceHolder is initialized when this method first touches it. Creation is therefore
     * lazy and one-time, even under concurrent first calls.
     */
    public static LiveService getInstance() {
        return LiveServiceHolder.S_INSTANCE;
    }

    /**
     * Arguments are forwarded in the interface's order. Swapping vote_type and vote_duration, both
     * ints, would still compile but send each value under the other query name.
     */
    @Override
    public Observable<BaseResponse> pkStart(String room_id, String user_id_and_idx, int vote_type, int vote_duration) {
        return source.pkStart(room_id, user_id_and_idx,vote_type,vote_duration);
    }

    @Override
    public Observable<PKResponse> getVoteInfo(String room_id) {
        return source.getVoteInfo(room_id);
    }

    @Override
    public Observable<BaseResponse> pkEnd(String room_id) {
        return source.pkEnd(room_id);
    }

    @Override
    public Observable<BaseResponse> pkVote(String room_id, String option_id) {
        return source.pkVote(room_id, option_id);
    }

    @Override
    public Observable<LiveRoomMetaResponse> getLiveMetas() {
        return source.getLiveMetas();
    }

    @Override
    public Observable<LiveTabResponse> getLiveTab() {
        return source.getLiveTab();
    }

    /**
     * page and limit pass through without checks, so zero or negative values reach the server
     * unchanged.
     */
    @Override
    public Observable<LiveRoomDetailListBean> getHomeLiveRooms(int page, int limit) {
        return source.getHomeLiveRooms(page, limit);
    }
    
    @Override
    public Observable<LiveRoomDetailListBean> getNewHomeLiveRooms(int page, int limit) {
        return source.getNewHomeLiveRooms(page,limit);
    }

    /**
     * Five values are forwarded by position. type and call are adjacent ints, so the compiler does
     * not catch them being swapped at a call site.
     */
    @Override
    public Observable<LiveRoomDetailListBean> getLiveRooms(String tag, int type, int call, int page, int limit) {
        return source.getLiveRooms(tag, type, call, page, limit);
    }

    @Override
    public Observable<LiveRoomListBean> getMyLivingRooms() {
        return source.getMyLivingRooms();
    }

    /**
     * The parameter is named query here, but the value still goes out as the q query parameter.
     */
    @Override
    public Observable<LiveRoomDetailListBean> roomSearch(String query) {
        return source.roomSearch(query);
    }

    @Override
    public Observable<BaseResponse> uncollectRoom(String id) {
        return source.uncollectRoom(id);
    }

    @Override
    public Observable<LiveRoomDetailResponse> updateRoomDetail(String id, LiveUpdateRoomBean liveUpdateRoomBean) {
        return source.updateRoomDetail(id, liveUpdateRoomBean);
    }

    /**
     * The map is passed along by reference; this class neither copies nor validates it.
     */
    @Override
    public Observable<BaseResponse> sendUserBroadcast(String room_id, Map<String, Object> body) {
        return source.sendUserBroadcast(room_id, body);
    }

    @Override
    public Observable<BroadcastMessageListBean> getBroadcastMessage(int page) {
        return source.getBroadcastMessage(page);
    }

    @Override
    public Observable<BaseResponse> shareRoom(String room_id, String object_id, int send_to, int type) {
        return source.shareRoom(room_id, object_id, send_to, type);
    }

    @Override
    public Observable<UserTaskResponse> getUserTask() {
        return source.getUserTask();
    }

    @Override
    public Observable<RandomRoomResponse> getRandomRoom() {
        return source.getRandomRoom();
    }

    @Override
    public Observable<LiveRoomDetailListBean> getLiveHistory() {
        return source.getLiveHistory();
    }

    @Override
    public Observable<DiscountsResponse> getDiscounts() {
        return source.getDiscounts();
    }

    @Override
    public Observable<BaseResponseEntity> postDiscounts() {
        return source.postDiscounts();
    }

    /**
     * to_user and content are plain strings that end up in the query string. A null to_user is
     * left out of the request.
     */
    @Override
    public Observable<LiveMsgResponse> sendRoomMsg(String room_id, String to_user, int msg_type, String content) {
        return source.sendRoomMsg(room_id, to_user, msg_type, content);
    }

    @Override
    public Observable<UserCardResponse> getUserCard(String uid, String roomId) {
        return source.getUserCard(uid, roomId);
    }

    /**
     * Named getMineBorn here and in the interface, it calls the get_mine_horn path for the given
     * room.
     */
    @Override
    public Observable<MineHornResponse> getMineBorn(String roomId) {
        return source.getMineBorn(roomId);
    }

    @Override
    public Observable<BaseResponse> sendTrumpet(String roomId, Map<String, Object> map) {
        return source.sendTrumpet(roomId, map);
    }

    @Override
    public Observable<PlayMethodResponse> getPlayMethod() {
        return source.getPlayMethod();
    }

    @Override
    public Observable<MatchModeBean> OneToOneMatch() {
        return source.OneToOneMatch();
    }

    /**
     * Forwards the room id and page for the recommend list. A null room_id is left out of the
     * query.
     */
    @Override
    public Observable<LiveRoomDetailListBean> getRoomRecommend(String room_id, int page) {
        return source.getRoomRecommend(room_id,page);
    }

    private static class LiveServiceHolder {
        private static final LiveService S_INSTANCE = new LiveService();
    }
}
