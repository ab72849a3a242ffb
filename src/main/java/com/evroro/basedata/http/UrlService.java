/*
 * Retrofit declaration of POST endpoints, each taking a request object as the body and returning
 * an Observable of a BaseRes envelope, which is the shape ResponseSubscriber consumes. The paths
 * cover square posts, comments, replies, likes and reports, user follow and profile calls, and
 * upload tokens. Calling a method only builds the Observable; the request goes out on
 * subscription.
 */
package com.evroro.basedata.http;

import com.alrorix.model.login.req.ChangeUserInfoReqDto;
import com.evroro.basedata.http.model.base.BaseReq;
import com.evroro.basedata.http.model.base.BaseRes;
import com.evroro.basedata.http.model.base.FormReq;
import com.evroro.basedata.http.model.req.HeartPingReqDto;
import com.evroro.basedata.http.model.req.square.SquareListReqDto;
import com.evroro.basedata.http.model.req.square.SquareReportReqDto;
import com.evroro.basedata.http.model.res.MessageFollowListDto;
import com.evroro.basedata.http.model.res.QiNiuTokenResDto;
import com.evroro.basedata.http.model.res.square.SquareAllLikeBean;
import com.evroro.basedata.http.model.res.square.SquareCommentReplyResDto;
import com.evroro.basedata.http.model.res.square.SquareCommentsResDto;
import com.evroro.basedata.http.model.res.square.SquareDetailResDto;
import com.evroro.basedata.http.model.res.square.SquareLikeResDto;
import com.evroro.basedata.http.model.res.square.SquarePublishRuleResDto;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UrlService {

    //获取圈子可上传的媒体圈
    @POST("square/getPublishSquareBaseRule")
    Observable<BaseRes<SquarePublishRuleResDto>> getPublishSquareBaseRule(@Body BaseReq obj);

    @POST("square/modifySquareBase")
    Observable<BaseRes<Object>> modifySquareBase(@Body FormReq obj);

    @POST("square/getSquareBaseDetail")
    Observable<BaseRes<SquareDetailResDto>> getSquareBaseDetail(@Body SquareListReqDto obj);

    @POST("square/getSquareCommentDetail")
    Observable<BaseRes<SquareCommentReplyResDto>> getSquareCommentDetail(@Body SquareListReqDto obj);

    /**
     * The three delete calls share SquareListReqDto, and SquareDeleteDialog fills only
     * squareReplyId, squareCommentId or squareBaseId for the matching path.
     */
    @POST("square/deleteSquareReply")
    Observable<BaseRes<Object>> deleteSquareReply(@Body SquareListReqDto obj);

    @POST("square/deleteSquareComment")
    Observable<BaseRes<Object>> deleteSquareComment(@Body SquareListReqDto obj);

    @POST("square/deleteSquareBase")
    Observable<BaseRes<Object>> deleteSquareBase(@Body SquareListReqDto obj);

    /**
     * The method name differs from its path: callers use the name, while the request goes to
     * user/getFriendInRoomList.
     */
    @POST("user/getFriendInRoomList")
    Observable<BaseRes<MessageFollowListDto>> getMessageFollowList(@Body BaseReq obj);

    @POST("share/callback")
    Observable<BaseRes<Object>> shareCallback(@Body FormReq obj);

    @POST("square/saveReport")
    Observable<BaseRes<Object>> saveReport(@Body SquareReportReqDto obj);

    /**
     * Likewise, topSquareMy posts to square/topSquareBase.
     */
    @POST("square/topSquareBase")
    Observable<BaseRes<Object>> topSquareMy(@Body FormReq obj);


    @POST("user/followUsers")
    Observable<BaseRes<Object>> followUserList(@Body FormReq obj);

    @POST("user/follow")
    Observable<BaseRes<Object>> followUser(@Body FormReq obj);

    @POST("user/unfollow")
    Observable<BaseRes<Object>> unFollowUser(@Body FormReq obj);

    /**
     * HttpStaticReqUtils.userHeartbeat does not call this endpoint, because its body is empty.
     */
    @POST("user/userHeartbeat")
    Observable<BaseRes<Object>> userHeartbeat(@Body HeartPingReqDto obj);


    //用户黑名单
    @POST("square/blackSquare")
    Observable<BaseRes<Object>> BlackSquareBase(@Body FormReq obj);

    @POST("user/setInviteUser")
    Observable<BaseRes<Object>> setInviteUser(@Body FormReq obj);

    @POST("system/getPrivateImgQiniuToken")
    Observable<BaseRes<QiNiuTokenResDto>> getPrivateImgQiniuToken(@Body BaseReq obj);

    @POST("user/setUserBaseInfo")
    Observable<BaseRes<Object>> setUserBaseInfo(@Body ChangeUserInfoReqDto obj);

    /**
     * 动态点赞相关接口
     */
    @POST("square/likeSquareBase")
    Observable<BaseRes<SquareLikeResDto>> likeSquareBase(@Body SquareListReqDto reqDto);

    @POST("square/likeSquareComment")
    Observable<BaseRes<SquareLikeResDto>> likeSquareComment(@Body SquareListReqDto reqDto);

    @POST("square/likeSquareReply")
    Observable<BaseRes<SquareLikeResDto>> likeSquareReply(@Body SquareListReqDto reqDto);

    @POST("square/base/likes")
    Observable<BaseRes<SquareAllLikeBean>> getAllLike(@Body FormReq reqDto);

    /**
     * Two overloads post to the same system/getQiniuToken path; which one runs depends only on the
     * static type of the argument, BaseReq or FormReq.
     */
    @POST("system/getQiniuToken")
    Observable<BaseRes<QiNiuTokenResDto>> getQiniuToken(@Body BaseReq reqDto);

    @POST("system/getQiniuToken")
    Observable<BaseRes<QiNiuTokenResDto>> getQiniuToken(@Body FormReq reqDto);

    /**
     * getComments and getReplies both return SquareCommentsResDto; replies are read from the
     * comment/replies path.
     */
    @POST("square/base/comments")
    Observable<BaseRes<SquareCommentsResDto>> getComments(@Body SquareListReqDto reqDto);

    /**
     * Despite the get prefix, getPublishComment and getPublishReplyComment go to the
     * square/publish paths and return BaseRes<Object>.
     */
    @POST("square/publish/comment")
    Observable<BaseRes<Object>> getPublishComment(@Body SquareListReqDto reqDto);

    @POST("square/base/comment/replies")
    Observable<BaseRes<SquareCommentsResDto>> getReplies(@Body SquareListReqDto reqDto);

    @POST("square/publish/reply")
    Observable<BaseRes<Object>> getPublishReplyComment(@Body SquareListReqDto reqDto);






}
