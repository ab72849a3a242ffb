package com.evroro.basedata.http

import com.alrorix.model.BaseResponse
import com.alrorix.model.gaming.AllFollowListBean
import com.alrorix.model.home.newtask.GetNoviceTaskResponse
import com.alrorix.model.login.req.BindNumberReq
import com.alrorix.model.square.SquareListMainBean
import com.alrorix.model.user.AliYunTokenBean
import com.alrorix.model.user.AppStartResponse
import com.alrorix.model.user.AppVersionResponse
import com.alrorix.model.user.ApplyApprenticeReq
import com.alrorix.model.user.ApprenticeDetailBean
import com.alrorix.model.user.ApprenticeDyanBean
import com.alrorix.model.user.BindInfoBean
import com.alrorix.model.user.FeedBackQuestionListBean
import com.alrorix.model.user.GetDissolutionDetailResponse
import com.alrorix.model.user.GetGuardRankListResponse
import com.alrorix.model.user.GetGuardRankResponse
import com.alrorix.model.user.GetLabelListResponse
import com.alrorix.model.user.GetRelationshipApplyDetailResponse
import com.alrorix.model.user.GetRelationshipListResponse
import com.alrorix.model.user.GetSatisfyResponse
import com.alrorix.model.user.HotDetailBean
import com.alrorix.model.user.HotRankListBean
import com.alrorix.model.user.HotRewardListBean
import com.alrorix.model.user.InitAppReq
import com.alrorix.model.user.LevelDetailBean
import com.alrorix.model.user.MPDetailBean
import com.alrorix.model.user.MPDissolutionBean
import com.alrorix.model.user.MPRecommendBean
import com.alrorix.model.user.MasterDetailBean
import com.alrorix.model.user.MasterOutBean
import com.alrorix.model.user.MasterRightsBean
import com.alrorix.model.user.MasterTaskBean
import com.alrorix.model.user.MpPublishReq
import com.alrorix.model.user.RelationDetailBean
import com.alrorix.model.user.ReportListBean
import com.alrorix.model.user.RewardLevelBean
import com.alrorix.model.user.SettingBindResponse
import com.alrorix.model.user.UserCompleteInfoBean
import com.alrorix.model.user.UserImBean
import com.alrorix.model.user.UserInfoBean
import com.alrorix.model.user.UserListInfoBean
import com.alrorix.model.user.req.BindThirdReq
import com.alrorix.model.user.req.FeedBackReq
import com.alrorix.model.user.req.PostUserReportReq
import com.alrorix.model.user.req.RelationApplyReq
import com.alrorix.model.user.req.TaskShareFriendReq
import com.alrorix.model.user.req.UnbindThirdReq
import com.alrorix.model.user.req.UpdateInfoReq
import com.alrorix.model.user.req.UploadUserLogReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * user 请求
 */
interface UserService {
    /**
     * Sends a POST with no body. The extend flag is added to the query string as the text true or
     * false. The response is parsed only as a BaseResponse, so the caller learns whether the call
     * succeeded but gets no typed payload back. To see the state after this call, read it with
     * getCompleteUserInfo, which uses the same app/user/complete path prefix.
     */
    @POST("app/user/complete/reward")
    fun getCompleteUserReward(
        @Query("extend")
        extend: Boolean
    ): Observable<BaseResponse>


    /**
     * Takes no arguments and sends no user id, unlike getUserInfoForId. The server therefore has
     * to work out which user is meant from whatever the HTTP client attaches to the request. The
     * response body is parsed into UserCompleteInfoBean.
     */
    @GET("app/user/complete/info")
    fun getCompleteUserInfo(): Observable<UserCompleteInfoBean>

    /**
     * 获取阿里云token
     */
    @GET("app/upload/token")
    fun getToken(
        @Query("type") type: String
    ): Observable<AliYunTokenBean>

    /**
     * 上传基本信息
     */
    @POST("user/updateUserInfo")
    fun updateUserInfo(
        @Body req: UpdateInfoReq
    ): Observable<BaseResponse>

    /**
     * 反馈
     */
    @POST("app/user/feedback")
    fun commitFeedBack(
        @Body req: FeedBackReq
    ): Observable<BaseResponse>

    /**
     * 反馈问题列表
     */
    @GET("app/user/feedback/config")
    fun getQuestionList(): Observable<FeedBackQuestionListBean>

    /**
     * 绑定第三方账号列表
     */
    @GET("user/getBindInfo")
    fun getBindInfo(): Observable<BindInfoBean>

    /**
     * 当前用户详情 (the path BotcSource.getUserInfo reads too)
     */
    @GET("user/getUserInfo")
    fun getUserInfo(): Observable<UserInfoBean>

    /**
     * 用户详情
     * @param userId 用户id
     * @param simple 是否格式化
     */
    @GET("app/user/{user_id}")
    fun getUserInfoForId(
        @Path("user_id")
        userId: String,

        @Query("simple")
        simple: Int? = 0

    ): Observable<UserInfoBean>

    /**
     * 用户详情
     * @param userId 用户id
     */
    @POST("user/searchUserInfo/{user_id}")
    fun searchUser(
        @Path("user_id")
        userId: String
    ): Observable<UserInfoBean>

    /**
     * 点赞
     * @param userId 用户id
     */
    @POST("app/user/home/like")
    fun likeUserDetail(
        @Query("user_id")
        userId: String
    ): Observable<BaseResponse>

    /**
     * 查看用户的动态
     * @param userId 用户id
     */
    @GET("app/blog/user/{user_id}")
    fun getUserBlog(
        @Path("user_id")
        userId: String
    ): Observable<SquareListMainBean>

    /**
     * 取消/拉黑
     * @param userId 用户id
     * @param type 1拉黑 0取消
     */
    @POST("user/black/{user_id}")
    fun postBackListNew(
        @Path("user_id")
        userId: String,
        @Query("cancel")
        type: Int
    ): Observable<BaseResponse>

    /**
     * 关注用户
     * @param userId 用户id
     */
    @POST("user/follow/{user_id}")
    fun followUser(
        @Path("user_id")
        userId: String
    ): Observable<BaseResponse>

    /**
     * 查询关注情况用户
     * @param userList 一组用户id
     */
    @GET("user/is/followed")
    fun getAllFollowUser(
        @Query("user_list")
        userList: String
    ): Observable<AllFollowListBean>


    /**
     * 解关注用户
     * @param userId 用户id
     */
    @POST("user/unfollow/{user_id}")
    fun unFollowUser(
        @Path("user_id")
        userId: String
    ): Observable<BaseResponse>

    /**
     * 关注列表
     * @param page
     * @param size
     */
    @GET("user/followed/list")
    fun getFollowList(
        @Query("page") page: Int,
        @Query("number") size: Int
    ): Observable<UserListInfoBean>

    /**
     * 完成分享好友任务
     * @param req 请求参数
     */
    @POST("app/user/finish/task")
    fun finishTaskShareFriend(
        @Body req: TaskShareFriendReq
    ): Observable<BaseResponse>


    /**
     * 第三方绑定
     * @param req 请求参数
     */
    @POST("user/bindThird")
    fun bindThird(
        @Body req: BindThirdReq
    ): Observable<BaseResponse>


    /**
     * 绑定身份证
     * @param req 请求参数
     */
    @POST("user/bindIdCard")
    fun bindIdCard(
        @Body req: BindNumberReq
    ): Observable<BaseResponse>


    /**
     * 第三方解绑
     * @param req 请求参数
     */
    @POST("user/unbindThird")
    fun unbindThird(
        @Body req: UnbindThirdReq
    ): Observable<BaseResponse>

    /**
     * 粉丝列表
     * @param page
     * @param size
     */
    @GET("user/fans/list")
    fun getFansList(
        @Query("page") page: Int,
        @Query("number") size: Int
    ): Observable<UserListInfoBean>


    /**
     * 获取绑定信息
     */
    @GET("user/bind/info")
    fun getSettingBindInfo(): Observable<SettingBindResponse>


    /**
     * 检查更新
     * @param versionCode
     */
    @GET("app/app/version")
    fun checkUpdate(
        @Query("version") versionCode: Int
    ): Observable<AppVersionResponse>


    /**
     * 启动app接口，用来获取一些初始化需要的参数
     * @param req 参数
     */
    @POST("app/start")
    fun initApp(
        @Body req: InitAppReq
    ): Observable<AppStartResponse>

    /**
     * 使用标签
     * @param labelId 标签id
     */
    @POST("app/user/label/{label_id}")
    fun useLabel(
        @Path("label_id")
        labelId: String
    ): Observable<BaseResponse>

    /**
     * 标签列表
     * @param userId 用户id
     * @param type 1魅力 2声优
     * @param page 页数
     * @param size 条数
     */
    @GET("app/user/{user_id}/label")
    fun getUserLabel(
        @Path("user_id")
        userId: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("number") size: Int
    ): Observable<GetLabelListResponse>


    /**
     * 获取亲密度
     */
    @GET("app/relationship/satisfy")
    fun getCanRelationList(): Observable<GetSatisfyResponse>

    /**
     * 获取亲密关系列表
     * @param userId 用户id
     */
    @GET("app/relationship/{user_id}/list")
    fun getMineRelationList(
        @Path("user_id")
        userId: String
    ): Observable<GetRelationshipListResponse>

    /**
     * 申请亲密关系
     * @param req 申请
     */
    @POST("app/relationship/apply")
    fun applyRelation(
        @Body req: RelationApplyReq
    ): Observable<BaseResponse>

    /**
     * 获取亲密度申请详情
     * @param applyId id
     */
    @GET("app/relationship/apply/{apply_id}/detail")
    fun getApplyDetail(
        @Path("apply_id")
        applyId: String
    ): Observable<GetRelationshipApplyDetailResponse>

    /**
     * 同意申请
     * @param applyId id
     */
    @POST("app/relationship/apply/{apply_id}/agree")
    fun receiveApply(
        @Path("apply_id")
        applyId: String
    ): Observable<BaseResponse>

    /**
     * 获取亲密度排行
     */
    @GET("app/relationship/rank")
    fun getRelationRank(): Observable<GetGuardRankListResponse>

    /**
     * 甜蜜榜（分页）
     */
    @GET("app/relationship/sweet/rank")
    fun getSweetRankList(
        @Query("page") page: Int,
        @Query("number") pageSize: Int
    ): Observable<GetGuardRankResponse>

    /**
     * 查看关系
     * @param userId id
     */
    @GET("app/relationship/{user_id}/info")
    fun getRelationInfo(
        @Path("user_id")
        userId: String
    ): Observable<GetRelationshipApplyDetailResponse>

    /**
     * 购买亲密度位置
     */
    @POST("app/relationship/buy/position")
    fun buyRelationPosition(): Observable<BaseResponse>

    /**
     * 解约
     * @param relationshipId id
     */
    @POST("app/relationship/dissolution")
    fun dissolutionRelation(
        @Query("relationship_id") relationshipId: Int,
        @Query("type") type: Int
    ): Observable<BaseResponse>

    /**
     * 解约
     * @param applyId id
     */
    @GET("app/relationship/dissolution/{apply_id}/detail")
    fun getSecureDetail(
        @Path("apply_id")
        applyId: String
    ): Observable<GetDissolutionDetailResponse>

    /**
     * 同意解约
     * @param applyId id
     * @param isAgree 是否同意
     */
    @POST("app/relationship/dissolution/{apply_id}/agree")
    fun secureApply(
        @Path("apply_id")
        applyId: String,
        @Query("agree") isAgree: Int
    ): Observable<BaseResponse>

    /**
     * 获取亲密度详情
     * @param userId id
     */
    @GET("app/relationship/{user_id}/detail")
    fun getRelationShipDetail(
        @Path("user_id")
        userId: String
    ): Observable<RelationDetailBean>


    /**
     * 获取魅力榜单
     * @param period 1周 2月
     */
    @GET("app/user/heat/rank")
    fun getHotRankList(
        @Query("period") period: Int
    ): Observable<HotRankListBean>


    /**
     * 获取等级详情
     */
    @GET("app/user/level/info")
    fun getLevelDetail(): Observable<LevelDetailBean>


    /**
     * 饭圈徽章
     * @param level 等级
     */
    @POST("app/user/heat/reward")
    fun rewardHotLevel(
        @Query("level") level: Int
    ): Observable<HotRewardListBean>


    /**
     * 魅力详情数据
     */
    @GET("app/user/heat/info")
    fun getHotDetail(): Observable<HotDetailBean>


    /**
     * 新手任务
     * @param days 第N天
     */
    @GET("app/novice/task")
    fun getNoviceList(
        @Query("days") days: Int
    ): Observable<GetNoviceTaskResponse>


    /**
     * 领取新手任务
     * @param days 第N天
     * @param id id
     */
    @POST("app/novice/reward")
    fun noviceReward(
        @Query("days") days: Int,
        @Query("id") id: Int
    ): Observable<BaseResponse>


    /**
     * 兑换声优兑换码
     * @param id 兑换码ID
     */
    @POST("app/novice/exchange")
    fun exchangePint(
        @Query("id") id: Int
    ): Observable<BaseResponse>

    /**
     * 猜你想专门查
     * @param type 排序
     * @param keyword 关键字
     * @param timestamp 时间戳
     * @param size 条数
     */
    @GET("app/master/broadcast/list")
    fun getRecommendMaster(
        @Query("type") type: Int,
        @Query("keyword") keyword: String,
        @Query("timestamp") timestamp: Long,
        @Query("number") size: Int
    ): Observable<MPRecommendBean>

    /**
     * 申请喜欢的声优
     * @param req 申请
     */
    @POST("app/master/apply")
    fun masterApply(
        @Query("other_id") otherId: String,
        @Query("type") type: Int,
        @Body req: ApplyApprenticeReq
    ): Observable<BaseResponse>

    /**
     * 声优界面信息
     * @param userId 用户id
     */
    @GET("app/master/detail")
    fun getMasterDetail(
        @Query("user_id")
        userId: String
    ): Observable<MasterDetailBean>

    /**
     * 同意申请
     * @param applyId id
     */
    @POST("app/master/apply/{apply_id}/agree")
    fun applyMP(
        @Path("apply_id")
        applyId: String
    ): Observable<BaseResponse>

    /**
     * 获取申请详情
     * @param applyId id
     */
    @GET("app/master/apply/{apply_id}/detail")
    fun getMPApplyDetail(
        @Path("apply_id")
        applyId: String
    ): Observable<MPDetailBean>

    /**
     * 获取声优任务
     */
    @GET("app/master/task")
    fun getMasterTask(): Observable<MasterTaskBean>

    /**
     * 获取声优权益
     */
    @GET("app/master/rights")
    fun getMasterRights(): Observable<MasterRightsBean>

    /**
     * 领取声优等级
     * @param level 等级
     */
    @POST("app/master/rights/reward")
    fun rewardLevel(
        @Query("level") level: Int
    ): Observable<RewardLevelBean>

    /**
     * 获取声优每周返利
     * @param id
     * @param type
     */
    @POST("app/master/week/reward")
    fun rewardWeek(
        @Query("id") id: Int,
        @Query("type") type: Int
    ): Observable<BaseResponse>

    /**
     * 发布声优公告
     * @param req
     */
    @POST("app/master/broadcast/publish")
    fun publishMp(
        @Body req: MpPublishReq
    ): Observable<BaseResponse>


    /**
     * 同意解约
     * @param applyId id
     * @param isAgree 是否同意
     */
    @POST("app/master/dissolution/{apply_id}/agree")
    fun secureMPApply(
        @Path("apply_id")
        applyId: String,
        @Query("agree") isAgree: Int
    ): Observable<BaseResponse>

    /**
     * 解约界面申请
     * @param applyId id
     */
    @GET("app/master/dissolution/{apply_id}/detail")
    fun getMPSecureDetail(
        @Path("apply_id")
        applyId: String
    ): Observable<MPDissolutionBean>

    /**
     * 申请解约
     * @param uid
     * @param isSecure 解约类型
     */
    @POST("app/master/dissolution")
    fun dissolutionMPRelation(
        @Query("apprentice_id") uid: Int,
        @Query("type") isSecure: Int
    ): Observable<BaseResponse>

    /**
     * 主动退师
     * @param apprenticeId id
     */
    @POST("app/master/apprenticeship/{apprentice_id}")
    fun outMaster(
        @Path("apprentice_id")
        apprenticeId: String
    ): Observable<BaseResponse>

    /**
     * 退师详情
     */
    @GET("app/master/apprenticeship/{apprentice_id}/detail")
    fun getMasterOutDetail(
        @Path("apprentice_id")
        apprenticeId: String
    ): Observable<MasterOutBean>

    /**
     * 声优自己的弟子详情
     * @param apprenticeId id
     */
    @GET("app/master/prentice/{apprentice_id}/detail")
    fun getApprenticeDetail(
        @Path("apprentice_id")
        apprenticeId: String
    ): Observable<ApprenticeDetailBean>

    /**
     * 声优自己的弟子动态
     * @param apprenticeId id
     */
    @GET("app/master/{apprentice_id}/action")
    fun getApprenticeDyna(
        @Path("apprentice_id")
        apprenticeId: String
    ): Observable<ApprenticeDyanBean>

    /**
     * im id
     */
    @GET("app/user/im/{user_id}")
    fun getImIdForUser(
        @Path("user_id")
        userId: String
    ): Observable<UserImBean>


    /**
     * 原因列表
     * @param module 1帖子举报 2用户举报
     */
    @GET("app/user/report/config")
    fun getReportConfig(
        @Query("module")
        module: Int
    ): Observable<ReportListBean>

    /**
     * 举报
     * @param req
     */
    @POST("app/user/report")
    fun postUserReport(
        @Body req: PostUserReportReq
    ): Observable<BaseResponse>

    /**
     * 上传app日志
     * @param req
     */
    @POST("app/upload/log")
    fun uploadUserLogger(
        @Body req: UploadUserLogReq
    ): Observable<BaseResponse>

}
