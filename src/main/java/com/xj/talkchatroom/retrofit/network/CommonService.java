/*
 * Implements CommonApi by passing every call straight to a CommonApi instance that is obtained
 * once from ServiceCreator. The single CommonService lives in a holder class and is built the
 * first time getInstance runs; after that, all callers share it and its source. No method changes
 * its arguments or results. Request shape therefore comes entirely from the interface annotations,
 * and error handling from whatever subscribes to the returned Observable.
 */
package com.xj.talkchatroom.retrofit.network;

import com.alrorix.model.share.ShareResponse;
import com.evroro.common.ServiceCreator;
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

public class CommonService implements CommonApi {
    /**
     * Set once in the constructor and never reassigned; every delegating method reads it.
     */
    private CommonApi source;

    /**
     * Private, so the holder is the only place a CommonService is constructed.
     */
    private CommonService() {
        source = ServiceCreator.create(CommonApi.class);
    }
    
    /**
     * The JVM initializes UserServiceHolder on first access. Creation is therefore lazy and
     * happens exactly once, even when several threads call this at the same time.
     */
    public static CommonService getInstance() {
        return UserServiceHolder.S_INSTANCE;
    }
    
    @Override
    public Observable<UploadTokenResponse> uploadToken(UploadTokenBean upLoadTokenBean) {
        // The bean passes through unchanged. uploadPrivateToken and uploadVideoToken below follow
        // the same pattern against their own paths.
        return source.uploadToken(upLoadTokenBean);
    }
    
    @Override
    public Observable<UploadTokenResponse> uploadNewToken(String type) {
        return source.uploadNewToken(type);
    }
    
    @Override
    public Observable<UploadTokenResponse> uploadPrivateToken(UploadTokenBean upLoadTokenBean) {
        return source.uploadPrivateToken(upLoadTokenBean);
    }
    
    @Override
    public Observable<UploadTokenResponse> uploadVideoToken(UploadTokenBean upLoadTokenBean) {
        return source.uploadVideoToken(upLoadTokenBean);
    }
    
    @Override
    public Observable<RankListResponse> getRank(int level, int type, int period, String id) {
        // Arguments keep their interface order. A null id is left out of the query string by
        // Retrofit rather than sent as an empty value.
        return source.getRank(level, type, period, id);
    }
    
    @Override
    public Observable<WealthRankListResponse> getWealthRank(int cate, int page) {
        return source.getWealthRank(cate, page);
    }
    
    @Override
    public Observable<WealthRankListResponse> getCharmRank(int cate, int page) {
        return source.getCharmRank(cate, page);
    }
    
    @Override
    public Observable<ShareResponse> share(String roomId) {
        return source.share(roomId);
    }
    
    @Override
    public Observable<ShareResponse> drawShare(String roomId, int type, String hint, String image) {
        return source.drawShare(roomId, type, hint, image);
    }
    
    @Override
    public Observable<BaseResponseEntity> appStart(AppStartBean appStartBean) {
        return source.appStart(appStartBean);
    }
    
    @Override
    public Observable<SysConfigResponse> sysConfig() {
        return source.sysConfig();
    }
    
    @Override
    public Observable<RefreshIMTokenResponse> refreshIMToken() {
        return source.refreshIMToken();
    }
    
    @Override
    public Observable<BaseResponseEntity> getAuth(int authId) {
        return source.getAuth(authId);
    }
    
    @Override
    public Observable<CategoryResponse> getCategory(int type) {
        return source.getCategory(type);
    }
    
    @Override
    public Observable<CheckoutResponse> checkout(HashMap<String, Object> params) {
        // The map is sent as the request body as it is, so its keys and values must already match
        // what the checkout endpoint expects.
        return source.checkout(params);
    }
    
    private static class UserServiceHolder {
        private static final CommonService S_INSTANCE = new CommonService();
    }
    
    @Override
    public Observable<UserDotResponse> getUserDot() {
        return source.getUserDot();
    }
}
