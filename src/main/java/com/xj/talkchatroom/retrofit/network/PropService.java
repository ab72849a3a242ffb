/*
 * Gives the app one shared PropApi object that forwards every call to an implementation obtained
 * from ServiceCreator.create(PropApi.class). The nested holder class builds the instance lazily
 * the first time getInstance() runs, and the constructor fills the source field that every method
 * reads. Each method passes its arguments through unchanged and returns the source's Observable as
 * is. Scheduling, error handling and retries are left to whoever subscribes.
 */
package com.xj.talkchatroom.retrofit.network;

import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseResponseEntity;
import com.xj.talkchatroom.retrofit.model.CheckoutResponse;
import com.xj.talkchatroom.retrofit.model.CosProductResponse;
import com.xj.talkchatroom.retrofit.model.PrepayResponse;
import com.xj.talkchatroom.retrofit.model.article.ProductFishResponse;
import com.xj.talkchatroom.retrofit.model.prop.ActionResponse;
import com.xj.talkchatroom.retrofit.model.prop.BackpackResponse;
import com.xj.talkchatroom.retrofit.model.prop.DiamondRecordResponse;
import com.xj.talkchatroom.retrofit.model.prop.PayChannelResponse;
import com.xj.talkchatroom.retrofit.model.prop.PledgeAdvanceResponse;
import com.xj.talkchatroom.retrofit.model.prop.PledgeAwardListResponse;
import com.xj.talkchatroom.retrofit.model.prop.PledgeAwardResponse;
import com.xj.talkchatroom.retrofit.model.prop.PledgeBuyResponse;
import com.xj.talkchatroom.retrofit.model.prop.PledgeExchangeResponse;
import com.xj.talkchatroom.retrofit.model.prop.PledgeInfoResponse;
import com.xj.talkchatroom.retrofit.model.prop.PledgeTaskResponse;
import com.xj.talkchatroom.retrofit.model.prop.ProductResponse;
import com.xj.talkchatroom.retrofit.model.prop.PropDetailResponse;
import com.xj.talkchatroom.retrofit.model.prop.PropOpenListResponse;
import com.xj.talkchatroom.retrofit.model.prop.UserIdentityResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PropApi itself, so callers can hold either type; the HTTP mapping stays declared on
 * the interface, not on these overrides.
 */
public class PropService implements PropApi {

    /**
     * Set once in the private constructor and not reassigned here; every override dereferences it,
     * so it must exist before any call, which the holder pattern guarantees.
     */
    private PropApi source;

    /**
     * The first call loads ServiceHolder, whose static initializer runs the constructor; the JVM
     * initializes a class once and under a lock, so concurrent first callers all receive the same
     * object.
     */
    public static PropService getInstance() {
        return ServiceHolder.S_INSTANCE;
    }

    @Override
    public Observable<CosProductResponse> cosProductList(){
        return source.cosProductList();
    }

    /**
     * Same response model as cosProductList, but the request goes to /cos/products rather than
     * /cos/products/list.
     */
    @Override
    public Observable<CosProductResponse> cosProduct(){
        return source.cosProduct();
    }

    @Override
    public Observable<ProductResponse> product(int from){
        // from is sent as the from query value, e.g. product(2) requests /product?from=2.
        return source.product(from);
    }

    @Override
    public Observable<CheckoutResponse> checkout(HashMap<String, Object> params) {
        return source.checkout(params);
    }

    @Override
    public Observable<PrepayResponse> prepay(HashMap<String, Object> params) {
        return source.prepay(params);
    }

    @Override
    public Observable<BaseResponseEntity> cosPlay(HashMap<String, Object> params) {
        // Returns BaseResponseEntity, while propBuy and propApply below return BaseResponse.
        return source.cosPlay(params);
    }

    //钻石记录
    @Override
    public Observable<DiamondRecordResponse> walletRecord(int is_income, int page) {
        return source.walletRecord(is_income, page);
    }

    //银牌记录
    @Override
    public Observable<DiamondRecordResponse> centRecord(int is_income, int page){
       // Uses the same DiamondRecordResponse model as walletRecord; only the path,
       // user/cent/records, differs.
       return  source.centRecord(is_income, page);
    }

    //礼包页面 道具商店
    @Override
    public Observable<List<PropDetailResponse>> getPropList(int type,int page){
       // type travels as the cate query value, e.g. getPropList(3, 1) requests
       // /prop/shop_list?cate=3&page=1.
       return source.getPropList(type,page);
    }

    //礼包页面 我的背包
    @Override
    public Observable<List<BackpackResponse>> getBagList(int type,int page){
        return source.getBagList(type,page);
    }

    //礼包页面 礼包详情
    @Override
    public Observable<PropDetailResponse> getPropDetail(int id){
        // id is substituted into the path, so getPropDetail(12) requests /prop/12/detail.
        return source.getPropDetail(id);
    }

    //购买道具
    @Override
    public Observable<BaseResponse> propBuy(HashMap<String, Object> params){
       return source.propBuy(params);
    }

    //申请道具
    @Override
    public Observable<BaseResponse> propApply(HashMap<String, Object> params){
        return source.propApply(params);
    }

    @Override
    public Observable<PropOpenListResponse> propUse(HashMap<String, Object> params){
        // Unlike propBuy and propApply, the reply is parsed into PropOpenListResponse rather than
        // a bare BaseResponse.
        return source.propUse(params);
    }

    //质押基金 首页
    @Override
    public Observable<PledgeInfoResponse> getPledgeInfo(){
       return source.getPledgeInfo();
    }

    //质押基金 任务
    @Override
    public Observable<PledgeTaskResponse> getPledgeTask(){
       return source.getPledgeTask();
    }

    @Override
    public Observable<BaseResponseEntity> postPledgeTask(HashMap<String, Object> params){
       return source.postPledgeTask(params);
    }

    //质押基金 奖励
    @Override
    public Observable<PledgeAwardResponse> getPledgeReward(){
       return source.getPledgeReward();
    }

    @Override
    public Observable<PledgeAwardListResponse> postPledgeReward(){
       // Takes no parameters, so the POST goes out without a body.
       return source.postPledgeReward();
    }

    //质押基金 兑奖
    @Override
    public Observable<PledgeExchangeResponse> getPledgeProduct(){
       return source.getPledgeProduct();
    }

    @Override
    public Observable<BaseResponseEntity> postPledgeProduct(HashMap<String, Object> params){
      return source.postPledgeProduct(params);
    }

    //质押基金 追加质押
    @Override
    public Observable<PledgeAdvanceResponse> getPledgeAdvanced(){
      return source.getPledgeAdvanced();
    }

    @Override
    public Observable<BaseResponseEntity> postPledgeAdvanced(HashMap<String, Object> params){
       return source.postPledgeAdvanced(params);
    }


    //升级加基金
    @Override
    public Observable<PledgeBuyResponse> getPledgeBuyList(){
        return source.getPledgeBuyList();
    }

    @Override
    public Observable<BaseResponseEntity> postPledgeLevel(HashMap<String, Object> params){
        // Sends params to activity/pledge/buy, the path getPledgeBuyList reads.
        return source.postPledgeLevel(params);
    }

    @Override
    public Observable<ActionResponse> getActionList(){
        return source.getActionList();
    }

    @Override
    public Observable<PayChannelResponse> getPayChannel(){
        return source.getPayChannel();
    }

    @Override
    public Observable<ProductFishResponse> getFishProduct(){
        return source.getFishProduct();
    }

    @Override
    public Observable<ProductFishResponse> getPProduct(){
        // Returns the same model type as getFishProduct, fetched from a different path.
        return source.getPProduct();
    }

    @Override
    public Observable<UserIdentityResponse> userIdentity(Map<String, Object> params) {
        // Accepts any Map, unlike the HashMap parameters of every other body-taking method in this
        // class.
        return source.userIdentity(params);
    }

    /**
     * It is not loaded until getInstance() first reads S_INSTANCE, which makes creation both lazy
     * and thread-safe without explicit locking.
     */
    private static class ServiceHolder {
        private static final PropService S_INSTANCE = new PropService();
    }

    private PropService() {
        // Runs once; if creation throws, ServiceHolder's initialization fails and every later
        // getInstance() call fails with NoClassDefFoundError instead of retrying.
        this.source = ServiceCreator.create(PropApi.class);
    }
}
