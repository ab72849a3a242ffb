package com.evroro.basedata.http

import com.alrorix.model.BaseResponse
import com.alrorix.model.living.board.BoardTaskListBean
import com.alrorix.model.living.board.GetGameTaskRewardReq
import com.alrorix.model.mall.AllWarRewardBean
import com.alrorix.model.mall.BagListBean
import com.alrorix.model.mall.DrawFinishGiftBean
import com.alrorix.model.mall.DressListBean
import com.alrorix.model.mall.ExchangeGoldListBean
import com.alrorix.model.mall.GetRankResponse
import com.alrorix.model.mall.GiftSendListBean
import com.alrorix.model.mall.GiftWallListBean
import com.alrorix.model.mall.HuaWeiPurchaseReq
import com.alrorix.model.mall.RewardReq
import com.alrorix.model.mall.SignListBean
import com.alrorix.model.mall.SignRewardListBean
import com.alrorix.model.mall.SignRewardReq
import com.alrorix.model.mall.StoreListBean
import com.alrorix.model.mall.TaskListBean
import com.alrorix.model.mall.UnlockConfigBean
import com.alrorix.model.mall.UserHintsResponse
import com.alrorix.model.mall.WarExchangeBean
import com.alrorix.model.mall.WarListBean
import com.alrorix.model.mall.WarRankListBean
import com.alrorix.model.mall.WarTaskListBean
import com.alrorix.model.user.UserBalanceRes
import com.evroro.basedata.http.model.res.LivePropPresentResponse
import com.evroro.basedata.http.model.res.PayResDto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * mall 请求
 */
interface MallUrlService {
    /**
     * 获取可以充值的金币项
     */
    @GET("mall/gold/list")
    fun getGoldList(): Observable<ExchangeGoldListBean>

    /**
     * 兑换金币
     * @param id 兑换项id
     */
    @POST("mall/gold/exchange")
    fun exchangeGold(@Query("id") id: Int): Observable<BaseResponse>

    /**
     * 获取签到配置
     */
    @GET("mall/sign/list")
    fun getSignList(): Observable<SignListBean>

    /**
     * 签到领取奖励
     */
    @POST("mall/sign/reward")
    fun rewardSign(@Body req: SignRewardReq): Observable<SignRewardListBean>

    /**
     * 购买服装等商品列表
     * @param cate 类型  1 买礼物  2 礼物包裹 330 表情 331 气泡 332 挂件
     * @param subCate 分类 1 普货 2 坐骑 3 礼物
     * @param page
     * @param number
     */
    @GET("mall/prop/list")
    fun getStoreList(
        @Query("cate") cate: Int,
        @Query("sub_cate") subCate: Int,
        @Query("page") page: Int,
        @Query("number") number: Int
    ): Observable<StoreListBean>

    /**
     * 购买服装等商品
     * @param id id
     */
    @POST("mall/prop/buy")
    fun buyStoreForId(@Query("id") id: Int, @Query("count") count: Int): Observable<BaseResponse>

    /**
     * 获取个人所有道具列表
     * @param cate 类型 类型  1 买礼物  2 礼物包裹 330 表情 331 气泡 332 挂件
     * @param subCate 分类 1 普货 2 坐骑 3 时装
     */
    @GET("mall/prop/bag/list")
    fun getBagList(@Query("cate") cate: Int, @Query("sub_cate") subCate: Int): Observable<BagListBean>

    //穿戴时装
    @POST("mall/prop/dress/up")
    fun dressUp(
        @Query("id") id: Int,
        @Query("cancel") cancel: Int,
        @Query("new") new: Int,
        @Query("cnt") cnt: Int
    ): Observable<DressListBean>


    /**
     * 获取任务列表
     */
    @GET("mall/task/list")
    fun getTaskList(@Query("type") type: Int): Observable<TaskListBean>


    /**
     * 获取充值配置表
     */
    @GET("mall/payment/list")
    fun getPaymentList(): Observable<ExchangeGoldListBean>


    /**
     * 支付购买
     * @param productId id
     */
    @POST("mall/payment/pre")
    fun payBuy(
        @Query("product_id") productId: Int,
        @Query("channel") channel: Int
    ): Observable<PayResDto>

    /**
     * 支付购买
     * @param req 华为支付参数
     */
    @POST("mall/payment/huawei")
    fun hwPay(
        @Body req: HuaWeiPurchaseReq
    ): Observable<BaseResponse>

    /**
     * 充值页面下猜数字礼物展示
     */
    @GET("mall/gift/draw/guess")
    fun getDrawGift(): Observable<DrawFinishGiftBean>


    /**
     * Shares GetRankResponse with getComRankList, but it sits under the mall prefix and takes a
     * type as well as a period, so the two cannot be swapped by changing the path alone. Both ints
     * go out as decimal query strings. Nothing here checks their range; the server decides which
     * values are valid.
     */
    @GET("mall/user/rank/list")
    fun getCharmRankList(@Query("type") type: Int, @Query("period") period: Int): Observable<GetRankResponse>

    /**
     * 获取我的钱包信息
     */
    @GET("mall/user/wallet")
    fun getWallet(): Observable<UserBalanceRes>

    /**
     * -- 活动
     */
    @GET("mall/competition/info")
    fun getWarList(@Query("season") season: Int): Observable<WarListBean>

    /**
     * 获取战令配置
     */
    @GET("mall/competition/unlock")
    fun getUnlockConfig(@Query("season") season: Int): Observable<UnlockConfigBean>

    /**
     * 促销解锁
     * @param season 赛季
     */
    @POST("mall/competition/unlock")
    fun unlock(@Query("season") season: Int): Observable<BaseResponse>

    /**
     * 获取排行版
     * @param season 赛季
     */
    @GET("mall/competition/rank/list")
    fun getRankList(@Query("season") season: Int): Observable<WarRankListBean>

    /**
     * Unlike the mall paths around it, this uses the joker prefix, yet it still resolves against
     * the same Retrofit base URL. It must stay relative with no leading slash, because a leading
     * slash would drop any path segment the base URL carries. Unlike the season-keyed competition
     * calls, it is keyed only by period.
     */
    @GET("joker/competition/rank")
    fun getComRankList(@Query("period") period: Int): Observable<GetRankResponse>

    /**
     * 获取兑换配置
     * @param season 赛季
     */
    @GET("mall/competition/exchange/list")
    fun getExchangeList(@Query("season") season: Int): Observable<WarExchangeBean>

    /**
     * 兑换道具
     * @param id 兑换的id
     */
    @POST("mall/competition/exchange")
    fun exchangeForId(@Query("id") id: Int, @Query("season") season: Int): Observable<BaseResponse>

    /**
     * 获取促销解锁配置
     * @param season 赛季
     * @param level 等级
     */
    @GET("mall/competition/buy")
    fun getBuyConfig(@Query("season") season: Int, @Query("level") level: Int): Observable<UnlockConfigBean>

    /**
     * 购买等级
     * @param season 赛季
     * @param level 购买等级
     */
    @POST("mall/competition/buy")
    fun buyLevel(@Query("season") season: Int, @Query("level") level: Int): Observable<BaseResponse>

    /**
     * 获取任务配置
     * @param season 赛季
     */
    @GET("mall/competition/task/list")
    fun getWarTaskList(@Query("season") season: Int): Observable<WarTaskListBean>

    /**
     * 领取任务
     * @param req 领取参数
     */
    @POST("mall/task/reward")
    fun rewardTask(@Body req: RewardReq): Observable<BaseResponse>

    /**
     *领取全部奖励
     * @param season 赛季
     */
    @POST("mall/competition/reward")
    fun getAllReward(@Query("season") season: Int): Observable<AllWarRewardBean>

    /**
     * 送礼物
     * @param userId 玩家id
     * @param giftId id
     * @param count 数量
     * @param isBag 背包
     */
    @POST("mall/gift/{user_id}")
    fun sendGift(
        @Path("user_id") userId: String,
        @Query("gift_id") giftId: String,
        @Query("count") count: Int,
        @Query("bag_only") isBag: Boolean? = false
    ): Observable<LivePropPresentResponse>

    /**
     * 获取棋盘任务
     */
    @GET("mall/game/task/list")
    fun getGameTaskList(): Observable<BoardTaskListBean>

    /**
     * 送出记录
     * @param page 页码
     * @param number 条数
     */
    @GET("mall/gift/send")
    fun getGiftSend(
        @Query("page") page: Int,
        @Query("number") number: Int
    ): Observable<GiftSendListBean>

    /**
     * 收到记录
     * @param page 页码
     * @param number 条数
     */
    @GET("mall/gift/recv")
    fun getGiftReceive(
        @Query("page") page: Int,
        @Query("number") number: Int
    ): Observable<GiftSendListBean>

    /**
     * 礼物墙
     * @param userId id
     */
    @GET("mall/gift/wall")
    fun getGiftWall(
        @Query("user_id") userId: String
    ): Observable<GiftWallListBean>

    /**
     * Takes no parameters, so the result depends only on who is calling. With the Retrofit RxJava
     * adapter nothing is sent until the Observable is subscribed, and each subscription issues a
     * new HTTP call rather than reusing an earlier result.
     */
    @GET("mall/user/hints")
    fun getRedPoint(): Observable<UserHintsResponse>

    /**
     * 领取棋盘奖励
     * @param req 领取参数
     */
    @POST("mall/game/task/reward")
    fun rewardGameTaskList(@Body req: GetGameTaskRewardReq): Observable<BaseResponse>
}
