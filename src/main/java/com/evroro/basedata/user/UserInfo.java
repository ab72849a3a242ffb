/*
 * Keeps the logged-in user's data in the PrefsStore named TB_USER, shared through one lazily
 * created instance. Each string field below is only the key a value is stored under. Getters read
 * the store on each call and map a missing value to a default such as "0", "" or "86"; only the
 * token is also cached in memory. setLogUser copies a login response into the store, isLogin
 * decides login state from the token, login type and bind-phone flag, and logout clears the token,
 * ids and cookies.
 */
package com.evroro.basedata.user;

import android.text.TextUtils;

import com.demo.base.utils.PrefsStore;
import com.just.agentweb.AgentWebConfig;
import com.alrorix.model.login.LoginResponse;

public class UserInfo {

    private String token = "token";
    private String userId = "userId";
    private String newUser = "newUser";
    private String mineUpdate = "mineUpdate";
    private String imToken = "imToken";
    private String imId = "imId";
    private String loginType = "loginType";
    private String areaCode = "areaCode";
    private String nickname = "nickname";
    private String avatarUrl = "avatarUrl";
    private String realNameState = "realNameState";
    private String birthday = "birthday";
    private String updateInfoType = "need_update_info";
    private String needBindPhone = "need_bind_phone";
    private String sex="sex";
    /**
     * Set to true by the birthday, nickname, avatar and sex setters; nothing in this class sets it
     * back to false.
     */
    public boolean hasUpdate = false;
    private final PrefsStore mHelper = new PrefsStore("TB_USER");

    private UserInfo() {
    }
    public boolean isNeed_update_info() {
        return mHelper.getBooleanValue(updateInfoType);
    }

    public void setNeed_update_info(boolean need_update_info) {
        mHelper.putBoolean2(updateInfoType,need_update_info);
    }

    public String getIm_token() {
        // A missing IM token reads as "0", not as an empty string.
        return (mHelper.getValue(imToken) == null) ? "0" : mHelper.getValue(imToken);
    }

    public void setIm_token(String im_token) {
        mHelper.putString(imToken,im_token);
    }

    public void setRealNameState(int needAuth){
        mHelper.putInt2(realNameState,needAuth);
    }

    public int getRealNameState(){
        return mHelper.getInt(realNameState,0);
    }

    public String getIm_id() {
        return (mHelper.getValue(imId) == null)?"0":mHelper.getValue(imId);
    }

    public void setIm_id(String im_id) {
        mHelper.putString(imId,im_id);
    }

    public int getUserId() {
        // setUserId stores ids as decimal text, so a missing key reads as "0" and parses to 0.
        return Integer.valueOf((mHelper.getValue(userId) == null)?"0":mHelper.getValue(userId));
    }

    public void setUserId(int userId) {
        mHelper.putString(this.userId,userId+"");
    }

    public int getNewUser(){
        return Integer.valueOf((mHelper.getValue(newUser) == null)?"0":mHelper.getValue(newUser));
    }

    public void setNewUser(int new_user){
        mHelper.putString(newUser,""+new_user);
    }

    public int getMineInfoUpdate(){
        return Integer.valueOf((mHelper.getValue(mineUpdate) == null)?"0":mHelper.getValue(mineUpdate));
    }

    public void setMineInfoUpdate(int update){
        mHelper.putString(mineUpdate,""+update);
    }

    /**
     * In-memory copy of the token. An empty cache makes getToken read the store again, so an empty
     * stored token is re-read on every call.
     */
    private String tokenCache;

    public String getToken() {
        if (TextUtils.isEmpty(tokenCache)){
            tokenCache = (mHelper.getValue(token) == null) ? "" : mHelper.getValue(token);
        }
        return tokenCache;
    }

    public void setToken(String token) {
        this.tokenCache = token;
        mHelper.putString(this.token,token);
    }

    public String getAreaCode() {
        // Both a missing and an empty stored code fall back to "86".
        return TextUtils.isEmpty(mHelper.getValue(areaCode)) ? "86" : mHelper.getValue(areaCode);
    }

    public void setAreaCode(String areaCode) {
        mHelper.putString(this.areaCode,areaCode);
    }

    public void setLoginType(int type) {
        mHelper.putInt2(loginType,type);
    }
    public void setNeedBindPhone(boolean needBindPhone){
        mHelper.putBoolean2(this.needBindPhone,needBindPhone);
    }

    public boolean getNeedBindPhone(){
        return mHelper.getBooleanValue(needBindPhone);
    }

    public int getLoginType() {
        return mHelper.getIntValue(loginType);
    }

    public String getBirthday() {
        return mHelper.getValue(birthday) == null ? "" : mHelper.getValue(birthday);
    }

    public void setBirthday(String birthday) {
        hasUpdate = true;
        mHelper.putString(this.birthday,birthday);
    }

    public String getNickname() {
        return mHelper.getValue(nickname) == null ? "" : mHelper.getValue(nickname);
    }

    public void setNickname(String nickname) {
        hasUpdate = true;
        mHelper.putString(this.nickname,nickname);
    }

    public String getAvatarUrl() {
        return mHelper.getValue(avatarUrl) == null ? "" : mHelper.getValue(avatarUrl);
    }

    public void setAvatarUrl(String avatarUrl) {
        hasUpdate = true;
        mHelper.putString(this.avatarUrl,avatarUrl);
    }

    public String getSex() {
        return mHelper.getValue(sex) == null ? "":mHelper.getValue(sex);
    }

    public void setSex(String sex) {
        hasUpdate = true;
        mHelper.putString(this.sex,sex);
    }

    private static volatile UserInfo userInfo;
    public static UserInfo getInstance(){
        if (userInfo == null) {
            // Double-checked locking: the volatile field and the second null check inside the lock
            // make threads that race on first use share one instance.
            synchronized (UserInfo.class) {
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
            }
        }
        return userInfo;
    }

    public void setLogUser(LoginResponse loginResponse){
        setUserId(loginResponse.getUser_id());
        setNewUser(loginResponse.getHot_cloud_register());
        // The same hot_cloud_register value is stored under both the new-user key and the
        // mine-update key.
        setMineInfoUpdate(loginResponse.getHot_cloud_register());
        setToken(loginResponse.getToken());
        setLoginType(loginResponse.getLoginType());
        setNeedBindPhone(loginResponse.getNeed_bind_phone());
        setNeed_update_info(loginResponse.getNeed_update_info());
        setIm_id(loginResponse.getIm_id());
        setIm_token(loginResponse.getIm_token());
        // A null need_auth leaves the previously stored real-name state unchanged instead of
        // unboxing null.
        if (loginResponse.getNeed_auth() != null){
            setRealNameState(loginResponse.getNeed_auth());
        }
    }

    public static boolean isLogin(){
        // For example, a non-empty token with login type 2 and need_bind_phone true counts as
        // logged out, while login type 1 with the same flags counts as logged in.
        if (TextUtils.isEmpty(getInstance().getToken())){
            return false;
        }else if (("" + getInstance().getLoginType()).equals("2") && getInstance().getNeedBindPhone()){
            //登录类型为 2 且需绑定手机号时视为未登录
            return false;
        }else{
            return true;
        }
    }

    public void logout(){
        // setToken below also caches the empty string, so later getToken calls fall back to the
        // store. Nickname, avatar, login type, IM token and the remaining keys stay stored.
        tokenCache = null;
        AgentWebConfig.removeAllCookies();
        setToken("");
        setNeed_update_info(false);
        setUserId(0);
        setIm_id("");
    }
}
