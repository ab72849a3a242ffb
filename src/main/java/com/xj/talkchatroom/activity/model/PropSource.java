/*
 * Retrofit service contract for props, gift props, sign-in gifts, the gift bag, lottery chests,
 * the icebreaker activity list and the wallet, each method returning an Observable of the parsed
 * response. The same interface plays two roles: PropRemoteSource passes it to
 * ServiceCreator.create to obtain the client, and both PropRemoteSource and PropRepository
 * implement it so callers see one type at every layer. Every path starts with a slash, which
 * Retrofit resolves from the host root of the base URL.
 */
package com.xj.talkchatroom.activity.model;

import com.obneno.app.lib_base.bean.IcebreakerMainResponse;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.model.res.GiftResDto;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseWsmResponseEntity;
import com.xj.talkchatroom.retrofit.model.ApplyPropBean;
import com.xj.talkchatroom.retrofit.model.BaseChestResponse;
import com.xj.talkchatroom.retrofit.model.ChestDetailResponse;
import com.xj.talkchatroom.retrofit.model.OpenChestResponse;
import com.xj.talkchatroom.retrofit.model.PresentPropGiftBean;
import com.xj.talkchatroom.retrofit.model.PropListGiftResponse;
import com.xj.talkchatroom.retrofit.model.PropListResponse;
import com.xj.talkchatroom.retrofit.model.PropPresentResponse;
import com.xj.talkchatroom.retrofit.model.PropPurchaseBean;
import com.xj.talkchatroom.retrofit.model.PropPurchaseResponse;
import com.xj.talkchatroom.retrofit.model.SignGiftResponse;
import com.xj.talkchatroom.retrofit.model.UserPropResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * propList and both getGiftPropList overloads share /prop/list but parse into different response
 * types; the two-argument overload adds a from query that Retrofit drops when roomId is null,
 * making it the same request as the one-argument form. userProp sends its first argument as page.
 * openChest fills the lotteryId path with id and sends cnt, room_id and scene as queries, so
 * openChest(5, 10, "r1", 2) posts to /mall/lottery/5?cnt=10&room_id=r1&scene=2; getChestDetail
 * issues a GET on the same path pattern. A null path value makes Retrofit throw.
 */
public interface PropSource {

    /**
     * 道具列表
     */
    @GET("/prop/list")
    Observable<PropListResponse> propList(@Query("cate") String cate);

    /**
     * 道具列表
     */
    @GET("/user/prop")
    Observable<UserPropResponse> userProp(@Query("page") int page, @Query("limit") int limit);

    /**
     * 购买道具
     */
    @POST("/prop/purchase")
    Observable<PropPurchaseResponse> propPurchase(@Body PropPurchaseBean purchaseBean);

    /**
     * 使用道具
     */
    @POST("/prop/apply")
    Observable<BaseResponse> applyProp(@Body ApplyPropBean bean);


    /**
     * 道具礼物列表
     */
    @GET("/prop/list")
    Observable<PropListGiftResponse> getGiftPropList(@Query("cate") String cate);

    /**
     * 道具礼物列表
     */
    @GET("/prop/list")
    Observable<PropListGiftResponse> getGiftPropList(@Query("cate") String cate, @Query("from") String roomId);

    /**
     * 道具礼物
     */
    @POST("/prop/present")
    Observable<PropPresentResponse> presentGrop(@Body PresentPropGiftBean purchaseBean);

    /**
     * 签到礼物列表
     */
    @GET("/sign/gift")
    Observable<SignGiftResponse> signGift();

    /**
     * 背包礼物
     */
    @GET("/mall/gift/bag")
    Observable<BaseWsmResponseEntity<List<GiftResDto.GiftListBean>>> getBagList();


    /**
     * 礼物宝箱
     */
    @GET("/mall/lottery/list")
    Observable<BaseChestResponse> getChestList(@Query("all_gift") int all_gift);


    /**
     * 开启礼物宝箱
     */
    @POST("/mall/lottery/{lotteryId}")
    Observable<OpenChestResponse> openChest(@Path("lotteryId") int id, @Query("cnt") int cnt, @Query("room_id") String roomID, @Query("scene") int scene);


    /**
     * 礼物宝箱详情
     */
    @GET("/mall/lottery/{chest_id}")
    Observable<ChestDetailResponse> getChestDetail(@Path("chest_id") int chestId);


    /**
     * 破冰列表
     */
    @GET("/interactive/rooms/activity/list")
    Observable<IcebreakerMainResponse> getIcebreaker();

    /**
     * 钱包
     */
    @GET("/mall/user/wallet")
    Observable<UserBalanceRes> getWallet();


}
