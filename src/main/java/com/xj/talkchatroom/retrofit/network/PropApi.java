/*
 * Declares the HTTP contract for payment, product listings, the prop shop and backpack, wallet
 * records and the pledge activity; each method maps one annotated request to the model its reply
 * is parsed into. PropService is the implementation shown: it obtains a generated PropApi and
 * forwards every call to it. Most pledge endpoints come in pairs on one path. A GET returns a page
 * model, and a POST sends a HashMap body and returns a generic BaseResponseEntity.
 */
package com.xj.talkchatroom.retrofit.network;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PropApi {

    //计费点
    @POST("/pay/checkout")
    Observable<CheckoutResponse> checkout(@Body HashMap<String, Object> params);

    //充值
    @POST("pay/prepay")
    Observable<PrepayResponse> prepay(@Body HashMap<String, Object> params);

    //Cosplay大厅
    @GET("/cos/products/list")
    Observable<CosProductResponse> cosProductList();

    //Cosplay大厅列表
    @GET("/cos/products")
    Observable<CosProductResponse> cosProduct();

    //充值页面
    @GET("/product")
    Observable<ProductResponse> product(@Query("from")int from);

    //钻石记录
    @GET("user/wallet/records")
    Observable<DiamondRecordResponse> walletRecord(@Query("is_income")int is_income,@Query("page")int page);

    //银牌记录
    @GET("user/cent/records")
    Observable<DiamondRecordResponse> centRecord(@Query("is_income")int is_income,@Query("page")int page);

    //礼包页面 道具商店
    @GET("/prop/shop_list")
    Observable<List<PropDetailResponse>> getPropList(@Query("cate")int type,@Query("page")int page);

    //礼包页面 我的背包
    @GET("/prop/bag")
    Observable<List<BackpackResponse>> getBagList(@Query("cate")int type,@Query("page")int page);

    //礼包页面 礼包详情
    @GET("/prop/{id}/detail")
    Observable<PropDetailResponse> getPropDetail(@Path("id")int id);

    //购买道具
    @POST("/prop/purchase")
    Observable<BaseResponse> propBuy(@Body HashMap<String, Object> params);

    //申请道具
    @POST("/prop/cosplay/apply")
    Observable<BaseResponse> propApply(@Body HashMap<String, Object> params);

    //使用道具
    @POST("/prop/apply")
    Observable<PropOpenListResponse> propUse(@Body HashMap<String, Object> params);

    //cosplay 申请道具
    @POST("cos/cosplay")
    Observable<BaseResponseEntity> cosPlay(@Body HashMap<String, Object> params);

    //花式认证
    @POST("user/certify/identity")
    Observable<UserIdentityResponse> userIdentity(@Body Map<String, Object> body);


    //活动月的活动

    //质押基金 首页
    @GET("activity/pledge/info")
    Observable<PledgeInfoResponse> getPledgeInfo();

    //质押基金 任务
    @GET("activity/pledge/task")
    Observable<PledgeTaskResponse> getPledgeTask();

    /**
     * Shares activity/pledge/task with getPledgeTask: the GET is parsed as PledgeTaskResponse,
     * while this POST sends the params map as the whole body and gets back only a
     * BaseResponseEntity.
     */
    @POST("activity/pledge/task")
    Observable<BaseResponseEntity> postPledgeTask(@Body HashMap<String, Object> params);


    //质押基金 奖励
    @GET("activity/pledge/reward")
    Observable<PledgeAwardResponse> getPledgeReward();

    /**
     * Unlike the other pledge POSTs it takes no arguments, so Retrofit sends the POST with an
     * empty body, and its reply is parsed as PledgeAwardListResponse instead of
     * BaseResponseEntity.
     */
    @POST("activity/pledge/reward")
    Observable<PledgeAwardListResponse> postPledgeReward();

    //质押基金 兑奖
    @GET("activity/pledge/product")
    Observable<PledgeExchangeResponse> getPledgeProduct();

    /**
     * POST counterpart of getPledgeProduct on the same path; the params map is serialized as the
     * request body by the configured converter.
     */
    @POST("activity/pledge/product")
    Observable<BaseResponseEntity> postPledgeProduct(@Body HashMap<String, Object> params);

    //质押基金 追加质押
    @GET("activity/pledge/advanced")
    Observable<PledgeAdvanceResponse> getPledgeAdvanced();

    /**
     * Same pattern on activity/pledge/advanced: GET reads PledgeAdvanceResponse, this POST submits
     * the map and returns the generic entity.
     */
    @POST("activity/pledge/advanced")
    Observable<BaseResponseEntity> postPledgeAdvanced(@Body HashMap<String, Object> params);


    //升级加基金
    @GET("activity/pledge/buy")
    Observable<PledgeBuyResponse> getPledgeBuyList();

    /**
     * Posts to activity/pledge/buy, the same path getPledgeBuyList reads, even though the method
     * name speaks of a level.
     */
    @POST("activity/pledge/buy")
    Observable<BaseResponseEntity> postPledgeLevel(@Body HashMap<String, Object> params);

    //首页活动
    @GET("activity/app_activity")
    Observable<ActionResponse> getActionList();

    /**
     * Relative path, so it follows the base URL's path like pay/prepay, not the root-based
     * /pay/checkout.
     */
    @GET("pay/channel")
    Observable<PayChannelResponse> getPayChannel();

    /**
     * Shares ProductFishResponse with getPProduct, so replies from both product_fish and product_p
     * must fit that one model.
     */
    @GET("product_fish")
    Observable<ProductFishResponse> getFishProduct();

    /**
     * Differs from getFishProduct only in its relative path.
     */
    @GET("product_p")
    Observable<ProductFishResponse> getPProduct();
}
