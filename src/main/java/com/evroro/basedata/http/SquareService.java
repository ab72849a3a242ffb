package com.evroro.basedata.http;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.SquareDetailBean;
import com.alrorix.model.square.SquareCommentListMainBean;
import com.alrorix.model.square.SquareListMainBean;
import com.alrorix.model.square.SquareTopicMainBean;
import com.alrorix.model.square.req.PublishCommentReq;
import com.alrorix.model.square.req.SetBlogVisibilityReq;
import com.evroro.basedata.http.model.req.square.SquarePublishReqDto;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 广场接口
 */
public interface SquareService {

    /**
     * 获取所有#tag标签
     */
    @GET("app/blog/topic")
    Observable<SquareTopicMainBean> getBlogTopic();

    /**
     * 读取广场列表
     */
    @GET("app/blog/list")
    Observable<SquareListMainBean> getSquareList(@Query("time") long time, @Query("id") long id, @Query("condition") int condition /**0最新动态 1热门动态*/);


    /**
     * 获取用户发布的动态
     */
    @GET("app/blog/user/{user_id}")
    Observable<SquareListMainBean> getUserSquareList(@Path("user_id") String userId, @Query("page") int page, @Query("number") int number);

    /**
     * 发布动态
     */
    @POST("app/blog/publish")
    Observable<BaseResponse> publishSquare(@Body SquarePublishReqDto req);

    /**
     * 删除动态
     */
    @POST("app/blog/delete/{blog_id}")
    Observable<BaseResponse> deleteBlog(@Path("blog_id") String blog_id);


    /**
     * 屏蔽动态
     */
    @POST("app/blog/black/{blog_id}")
    Observable<BaseResponse> blackBlog(@Path("blog_id") String blog_id);

    /**
     * 动态点赞,取消赞
     */
    @POST("app/blog/like/{blog_id}")
    Observable<BaseResponse> likeBlog(@Path("blog_id") String blog_id, @Query("cancel") int cancel /**0点赞 1取消赞*/);

    /**
     * 获取动态详情
     */
    @GET("app/blog/{blog_id}")
    Observable<SquareDetailBean> getSquareDetail(@Path("blog_id") String blog_id);

    /**
     * 查询评论列表
     */
    @GET("app/blog/comment/list/{blog_id}")
    Observable<SquareCommentListMainBean> getCommentList(@Path("blog_id") String blog_id, @Query("page") int page, @Query("number") int number);

    /**
     * 查询回复列表
     */
    @GET("app/blog/reply/list/{comment_id}")
    Observable<SquareCommentListMainBean> getCommentReplayList(@Path("comment_id") String comment_id, @Query("page") int page, @Query("number") int number);

    /**
     * 发送评论
     */
    @POST("app/blog/comment/{blog_id}")
    Observable<BaseResponse> publishComment(@Path("blog_id") String blog_id, @Body PublishCommentReq req);

    /**
     * 评论点赞/取消赞
     */
    @POST("app/blog/comment/like/{comment_id}")
    Observable<BaseResponse> likeComment(@Path("comment_id") String comment_id, @Query("cancel") int cancel /**0点赞 1取消赞*/);

    /**
     * 删除评论
     */
    @POST("app/blog/comment/delete/{comment_id}")
    Observable<BaseResponse> deleteComment(@Path("comment_id") String comment_id);

    /**
     * 回复评论
     */
    @POST("app/blog/reply/{comment_id}")
    Observable<BaseResponse> publishReplayComment(@Path("comment_id") String comment_id, @Body PublishCommentReq req);

    /**
     * 修改动态可见性
     */
    @POST("app/blog/visibility/{blog_id}")
    Observable<BaseResponse> changeBlogVisibility(@Path("blog_id") String blog_id, @Body SetBlogVisibilityReq req);

}
