/*
 * Forwards every UserApi call to a single delegate of the same interface, obtained from
 * ServiceCreator, and exposes the forwarder as one shared instance. Callers reach it through
 * getInstance. The first such call initializes the nested holder class, which runs the private
 * constructor and builds the delegate once. Each override then passes its arguments unchanged to
 * the delegate and returns the delegate's Observable as is. The delegate reference is the only
 * shared state, and no call order is needed beyond getting the instance.
 */
package com.xj.talkchatroom.retrofit.network.user;

import com.alrorix.model.common.AdolescentResponse;
import com.alrorix.model.user.AppVersionResponse;
import com.evroro.common.ServiceCreator;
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

/**
 * Because this class implements UserApi itself, callers can use it wherever the interface is
 * expected. Any abstract method added to UserApi also needs a forwarding override here, or this
 * class will not compile.
 */
public class UserService implements UserApi {


    /**
     * This is the delegate that every override calls. It is assigned only in the constructor and
     * never reassigned, so all users of the singleton share it.
     */
    private UserApi source;
    /**
     * The constructor is private, so the holder field is the only instance made through normal
     * code. The delegate is therefore built once, on the first getInstance call, and not when
     * UserService is merely loaded.
     */
    private UserService() {
        // If create throws, the first getInstance call gets an ExceptionInInitializerError. The
        // holder class is then marked as failed, so later calls get NoClassDefFoundError rather
        // than a second attempt.
        source = ServiceCreator.create(UserApi.class);
    }
    /**
     * Every call returns the same object. The JVM's class-initialization lock on the holder makes
     * this thread-safe without synchronized or volatile.
     */
    public static UserService getInstance() {
        return UserService.UserServiceHolder.S_INSTANCE;
    }
    /**
     * This is the initialization-on-demand holder. It is initialized only when getInstance first
     * reads S_INSTANCE.
     */
    private static class UserServiceHolder {
        private static final UserService S_INSTANCE = new UserService();
    }

    /**
     * Like every override below, this returns the delegate's Observable directly. No scheduling,
     * retry, mapping or error handling is added, so subscribers must supply their own.
     */
    @Override
    public Observable<UserLoginResponse> userLogin(UserLoginBean bean) {
        return source.userLogin(bean);
    }

    @Override
    public Observable<Object> userSms2(UserSmsBean bean) {
        return source.userSms2(bean);
    }

    @Override
    public Observable<SysAreaNumResponse> getSysAreaNums() {
        return source.getSysAreaNums();
    }

    @Override
    public Observable<UserLoginResponse> userSNSLogin(UserSNSLoginBean bean) {
        return source.userSNSLogin(bean);
    }

    @Override
    public Observable<BaseResponseEntity> userInfo(UserInfoBean bean) {
        return source.userInfo(bean);
    }

    /**
     * followTa and unFollowTa pass the same int to different delegate methods. Nothing here checks
     * the id or stops both calls from being issued for one user.
     */
    @Override
    public Observable<BaseResponse> followTa(int userId) {
        return source.followTa(userId);
    }

    @Override
    public Observable<BaseResponse> unFollowTa(int userId) {
        return source.unFollowTa(userId);
    }

    /**
     * The three list methods share the (layerType, token) signature, and each calls the delegate
     * method of the same name. Calling the wrong one still compiles and simply hits a different
     * delegate method.
     */
    @Override
    public Observable<FriendBean> fansList(String layerType, int token) {
        return source.fansList(layerType, token);
    }

    @Override
    public Observable<FriendBean> friendsList(String layerType, int token) {
        return source.friendsList(layerType, token);
    }

    @Override
    public Observable<FriendBean> followList(String layerType, int token) {
        return source.followList(layerType, token);
    }

    @Override
    public Observable<ProfileBean> getProfile() {
        return source.getProfile();
    }

    /**
     * There are two getUserInfo overloads. Java picks this one for a single String argument and
     * the version below for two ints, and each forwards to the matching delegate overload.
     */
    @Override
    public Observable<UserInfoResponse> getUserInfo(String token) {
        return source.getUserInfo(token);
    }

    /**
     * user_id and userid are forwarded in the order they arrive. Both are ints, so swapping them
     * at a call site compiles without warning.
     */
    @Override
    public Observable<UserInfoResponse> getUserInfo(int user_id, int userid) {
        return source.getUserInfo(user_id, userid);
    }

    @Override
    public Observable<UserInfoResponse> getMyInfo() {
        return source.getMyInfo();
    }

    @Override
    public Observable<BaseResponseEntity> checkUser(int to_user, int room_id) {
        return source.checkUser(to_user, room_id);
    }

    @Override
    public Observable<UserWalletResponse> userWallet() {
        return source.userWallet();
    }

    @Override
    public Observable<UserGiftResponse> userGift(int roomId) {
        return source.userGift(roomId);
    }

    @Override
    public Observable<UserRelationResponse> userRelation(int toUser) {
        return source.userRelation(toUser);
    }

    @Override
    public Observable<BaseResponseEntity> abuse(AbuseBean bean) {
        return source.abuse(bean);
    }

    @Override
    public Observable<TaskResponse> userDailyTask() {
        return source.userDailyTask();
    }

    @Override
    public Observable<TaskResponse> userGrowthTask() {
        return source.userGrowthTask();
    }

    /**
     * The caller's map is passed on without being copied here. Whether the delegate reads it at
     * once or later is up to the delegate.
     */
    @Override
    public Observable<BaseResponse> userTaskReward(HashMap<String, Object> map) {
        return source.userTaskReward(map);
    }

    @Override
    public Observable<BaseResponseEntity> feedback(HashMap<String, Object> map) {
        return source.feedback(map);
    }

    @Override
    public Observable<AppVersionResponse> appVersion(int current_code) {
        return source.appVersion(current_code);
    }

    @Override
    public Observable<UserLoginResponse> bindWechat(UserLoginBean bean) {
        return source.bindWechat(bean);
    }

    @Override
    public Observable<LiveRoomDetailResponse> getUserRoom(String roomId) {
        return source.getUserRoom(roomId);
    }

    @Override
    public Observable<CheckAuthResponse> checkAuth(String signature) {
        return source.checkAuth(signature);
    }

    @Override
    public Observable<IsFollowedResponse> isFollowed(String uid) {
        return source.isFollowed(uid);
    }

    @Override
    public Observable<LabelRecommendResponse> getRecommendLabel(int ntype) {
        return source.getRecommendLabel(ntype);
    }

    @Override
    public Observable<UserAddLabelResponse> addLabel(UserAddLabelBean bean) {
        return source.addLabel(bean);
    }

    @Override
    public Observable<BaseResponseEntity> deleteLabel(Map<String, Object> map) {
        return source.deleteLabel(map);
    }

    @Override
    public Observable<LabelUserResponse> getUserLabel(int userId) {
        return source.getUserLabel(userId);
    }

    @Override
    public Observable<UserVoiceResponse> getUserVoice(int userId) {
        return source.getUserVoice(userId);
    }

    /**
     * page, count and is_room are all plain ints, so this layer cannot catch swapped arguments. It
     * does no range check, so zero or negative values go to the delegate unchanged.
     */
    @Override
    public Observable<AlbumResponse> getAlbumList(int page, int count, int is_room) {
        return source.getAlbumList(page, count, is_room);
    }

    @Override
    public Observable<BaseResponseEntity> createAlbum(Map<String, Object> body) {
        return source.createAlbum(body);
    }

    @Override
    public Observable<AlbumDetailsResponse> getAlbumDetails(int albumId) {
        return source.getAlbumDetails(albumId);
    }

    @Override
    public Observable<BaseResponseEntity> collectAlbum(int aid) {
        return source.collectAlbum(aid);
    }

    @Override
    public Observable<BaseResponseEntity> cancelCollectAlbum(int albumId) {
        return source.cancelCollectAlbum(albumId);
    }

    @Override
    public Observable<BaseResponseEntity> updateAlbum(Map<String, Object> body) {
        return source.updateAlbum(body);
    }

    /**
     * The album id is a separate argument next to the body map. deleteArticleToAlbum has the same
     * shape and differs only in which delegate method it calls.
     */
    @Override
    public Observable<BaseResponseEntity> addArticleToAlbum(int albumId, Map<String, Object> body) {
        return source.addArticleToAlbum(albumId, body);
    }

    @Override
    public Observable<AlbumArticleResponse> getArticleList(int albumId, int recordType) {
        return source.getArticleList(albumId, recordType);
    }

    @Override
    public Observable<BaseResponseEntity> deleteArticleToAlbum(int albumId, Map<String, Object> body) {
        return source.deleteArticleToAlbum(albumId, body);
    }

    @Override
    public Observable<BaseResponseEntity> deleteAlbum(int aid) {
        return source.deleteAlbum(aid);
    }

    @Override
    public Observable<ReadAlbumTabResponse> getReadAlbumTab() {
        return source.getReadAlbumTab();
    }

    @Override
    public Observable<ReadAlbumResponse> getReadAlbumList(int type, int tabId) {
        return source.getReadAlbumList(type, tabId);
    }

    @Override
    public Observable<BaseResponse> changeNick(Map<String, Object> map) {
        return source.changeNick(map);
    }

    @Override
    public Observable<BaseResponse> changeClubName(Map<String, Object> map) {
        return source.changeClubName(map);
    }

    @Override
    public Observable<BaseResponse> changeGender(Map<String, Object> map) {
        return source.changeGender(map);
    }

    @Override
    public Observable<SignResponse> getSign() {
        return source.getSign();
    }

    @Override
    public Observable<DoSignResponse> doSign() {
        return source.doSign();
    }

    @Override
    public Observable<PrivacyResponse> getPrivacy() {
        return source.getPrivacy();
    }

    @Override
    public Observable<VipInfoResponse> getVipInfo() {
        return source.getVipInfo();
    }

    @Override
    public Observable<BaseResponseEntity> postPrivacy(Map<String, Object> map) {
        return source.postPrivacy(map);
    }

    @Override
    public Observable<ActivityConfigResponse> getActivityConfig() {
        return source.getActivityConfig();
    }

    @Override
    public Observable<LaunchAudioResponse> getLaunchAudioList() {
        return source.getLaunchAudioList();
    }

    @Override
    public Observable<BaseResponseEntity> postLaunch(Map<String, Object> map) {
        return source.postLaunch(map);
    }

    @Override
    public Observable<GuestResponse> getGuestList(int uid) {
        return source.getGuestList(uid);
    }

    @Override
    public Observable<FootprintResponse> getVisitorList(int perpage) {
        return source.getVisitorList(perpage);
    }

    @Override
    public Observable<MysteryBoxResponse> openDoll(int mysteryId) {
        return source.openDoll(mysteryId);
    }

    @Override
    public Observable<BaseResponseEntity> completeTask(int taskId) {
        return source.completeTask(taskId);
    }

    /**
     * This method and appSearchAll return an Observable of a List rather than a single response
     * object. The delegate produces the list, and it is passed through unchanged.
     */
    @Override
    public Observable<List<AbuseConfigResponse>> getAbuseConfig() {
        return source.getAbuseConfig();
    }

    @Override
    public Observable<List<SearchResponse>> appSearchAll(String keyWord) {
        return source.appSearchAll(keyWord);
    }

    /**
     * url, key and value are forwarded unchanged, and this layer neither validates nor combines
     * them.
     */
    @Override
    public Observable<SearchResponse> appSearchContent(String url, String key, String value) {
        return source.appSearchContent(url, key, value);
    }

    @Override
    public Observable<List<SearchConfigResponse>> getSearchConfig() {
        return source.getSearchConfig();
    }

    @Override
    public Observable<LabResponse> getLabList() {
        return source.getLabList();
    }

    /**
     * logout does not clear or replace the singleton or its delegate, so the same instance keeps
     * serving later calls.
     */
    @Override
    public Observable<BaseResponseEntity> logout() {
        return source.logout();
    }

    @Override
    public Observable<AdolescentResponse> getAdolescentStatus() {
        return source.getAdolescentStatus();
    }

    /**
     * pwd and body reach the delegate as separate arguments, in that order. A null for either is
     * passed on as is, so the delegate decides how to handle it.
     */
    @Override
    public Observable<BaseResponseEntity> updateAdolescentStatus(String pwd, Map<String, Object> body) {
        return source.updateAdolescentStatus(pwd,body);
    }

}
