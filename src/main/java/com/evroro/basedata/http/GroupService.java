/*
 * Retrofit declarations for guild features: listing, searching and ranking guilds, creating and
 * updating one, join requests and approval, members and positions, kicking and owner change, the
 * guild store, tasks and rewards, fertilizing, upgrading, leaving and sharing. Calls on a single
 * guild put its ID into the app/guild/{guild_id} path, and each method returns an RxJava
 * Observable that sends the request when subscribed. CreateGuildReq, UpdateGuildReq,
 * GuildJoinSettingReq and RewardReq travel as bodies serialized by the configured converter, while
 * simple values go in the query string.
 */
package com.evroro.basedata.http;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.CreateGroupConfigBean;
import com.alrorix.model.group.GroupApplyListBean;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.group.GroupManagerBean;
import com.alrorix.model.group.GroupMemberListBean;
import com.alrorix.model.group.GroupStoreListBean;
import com.alrorix.model.group.GroupTaskListBean;
import com.alrorix.model.group.GuildUserRankRankItem;
import com.alrorix.model.group.NameImageListBean;
import com.alrorix.model.group.req.CreateGuildReq;
import com.alrorix.model.group.req.GuildJoinSettingReq;
import com.alrorix.model.group.req.UpdateGuildReq;
import com.alrorix.model.mall.RewardReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * User IDs are passed two ways: kickUser and changeOwner put an int user_id into the path, e.g.
 * kickUser("g1", 7) posts to app/guild/g1/kick/7, while changePosition sends user_id and position
 * as query values. applyUser combines both, with guild and application IDs in the path and status
 * as a query int. searchGroup is a POST that still sends words as a query parameter and returns a
 * single GroupDetailBean. getGroupList pages with page and number, and both rank lists take a
 * period query value, with the member rank list adding type.
 */
public interface GroupService {

    /*
    获取公会列表
     */
    @GET("app/guild/list")
    Observable<GroupListBean> getGroupList(@Query("page") int index, @Query("number") int num);


    /*
      获取公会详情
     */

    @GET("app/guild/{guild_id}/detail")
    Observable<GroupDetailBean> getGroupDetail(@Path("guild_id") String index);

    /*
       获取加入公会的申请列表
     */

    @GET("app/guild/{guild_id}/join/list")
    Observable<GroupApplyListBean> getGroupApplyList(@Path("guild_id") String index);

    /*
     申请加入公会
     */
    @POST("app/guild/{guild_id}/join")

    Observable<GroupIdBean> applyJoinGroup(@Path("guild_id") String index);


    //同意或者拒绝申请
    @POST("app/guild/{guild_id}/approval/{id}")

    Observable<BaseResponse> applyUser(@Path("guild_id") String guidid, @Path("id") String id, @Query("status") int status);


    /*
         浇灌公会
         */
    @POST("app/guild/{guild_id}/fertilize")
    Observable<BaseResponse> waterGroup(@Path("guild_id") String guid, @Query("type") int index);

    /*
    获取创建公会的配置信息
     */

    @GET("app/guild/config")
    Observable<CreateGroupConfigBean> getGuildConfig();

    /*
    搜索公会
     */
    @POST("app/guild/search")
    Observable<GroupDetailBean> searchGroup(@Query("words") String words);

    /*
    创建公会
     */
    @POST("app/guild/create")
    Observable<BaseResponse> createGroup(@Body CreateGuildReq body);


    /*
    更新公会信息
     */
    @POST("app/guild/{guild_id}/update")
    Observable<BaseResponse> updateGroup(@Path("guild_id") String guidId, @Body UpdateGuildReq body);


    //获取工会的成员列表
    @GET("app/guild/{guild_id}/members")
    Observable<GroupMemberListBean> getGroupMemberList(@Path("guild_id") String index);

    //获取工会的职位列表

    @GET("app/guild/{guild_id}/info")
    Observable<GroupManagerBean> getGroupManagerList(@Path("guild_id") String index);

    /*
    踢人
     */
    @POST("app/guild/{guild_id}/kick/{user_id}")
    Observable<BaseResponse> kickUser(@Path("guild_id") String guidId, @Path("user_id") int user_id);

    /*

    改变公会群主
     */

    @POST("app/guild/{guild_id}/owner/{user_id}")
    Observable<BaseResponse> changeOwner(@Path("guild_id") String guidId, @Path("user_id") int user_id);

    //设置公会成员职位
    @POST("app/guild/{guild_id}/position")
    Observable<BaseResponse> changePosition(@Path("guild_id") String guidId, @Query("user_id") int user_id, @Query("position") int position);


    /*
    获取公会商店列表
     */
    @GET("app/guild/{guild_id}/product/list")
    Observable<GroupStoreListBean> getStoreList(@Path("guild_id") String guidId);

    /*
    购买商品
     */
    @POST("app/guild/{guild_id}/product/buy")
    Observable<BaseResponse> buyStoreItem(@Path("guild_id") String guidId, @Query("id") int id);


    /*
    退出工会
     */
    @POST("app/guild/{guild_id}/leave")
    Observable<BaseResponse> exitGroup(@Path("guild_id") String guidId);


    /*
    设置加入公会
     */

    @POST("app/guild/{guild_id}/setting")
    Observable<BaseResponse> setJoinSetting(@Path("guild_id") String guidId, @Body GuildJoinSettingReq body);


    //任务列表
    @GET("app/guild/{guild_id}/task/list")
    Observable<GroupTaskListBean> getGroupTaskList(@Path("guild_id") String guidId);

    /*
    领取公会任务奖励
     */

    @POST("app/guild/{guild_id}/task/reward")
    Observable<BaseResponse> rewardTask(@Path("guild_id") String guidId, @Body RewardReq rewardReq);


    /*
    获取公会奖励列表
     */
    @GET("app/guild/reward/list")
    Observable<NameImageListBean> getRewardList();

    /*
    升级公会
     */

    @POST("app/guild/{guild_id}/upgrade")
    Observable<BaseResponse> upgradeGroup(@Path("guild_id") String guidId);


    /**
     * 公会分享
     */
    @POST("app/guild/{guild_id}/share")
    Observable<BaseResponse> shareGroupInfo(@Path("guild_id") String guidId, @Query("to_uid") String to_uid);


    /**
     * 公会排行榜
     */
    @GET("app/guild/rank/list")
    Observable<GroupListBean> getGroupRankList(@Query("period") int period);


    /**
     * 公会成员贡献排行榜
     */
    @GET("app/guild/{guild_id}/rank/list")
    Observable<GuildUserRankRankItem> getGroupEnergyRankList(@Path("guild_id") String guid, @Query("type") int type, @Query("period") int period);


}
