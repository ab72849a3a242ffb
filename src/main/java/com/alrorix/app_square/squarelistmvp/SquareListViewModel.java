/*
 * Builds the network calls behind the square-list presenter. Each method creates a SquareService
 * through ServiceCreator, calls the matching endpoint and wraps the result with callHttpMain from
 * BaseViewModel. It then returns the Observable for the presenter to subscribe to.
 */
package com.alrorix.app_square.squarelistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.SquareDetailBean;
import com.alrorix.model.square.SquareListMainBean;
import com.alrorix.model.square.SquareListReq;
import com.alrorix.model.square.req.PublishCommentReq;
import com.alrorix.model.square.req.SetBlogVisibilityReq;
import com.evroro.basedata.http.SquareService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class SquareListViewModel extends BaseViewModel {
    public final Observable<SquareListMainBean> getSquareList(SquareListReq squareListReq) {
        // Time, id and condition are read from the request, and a null condition is sent as 0: a
        // request with condition 3 sends 3, and one without a condition sends 0.
        return callHttpMain(ServiceCreator.create(SquareService.class).getSquareList(squareListReq.getTime(), squareListReq.getId(), squareListReq.getCondition() != null ? squareListReq.getCondition().intValue() : 0));
    }

    public final Observable<SquareDetailBean> getSquareDetail(String squareId) {
        return callHttpMain(ServiceCreator.create(SquareService.class).getSquareDetail(squareId));
    }

    public final Observable<SquareListMainBean> getUserSquareList(String userId, int page, int pageSize) {
        return callHttpMain(ServiceCreator.create(SquareService.class).getUserSquareList(userId, page, pageSize));
    }

    public final Observable<BaseResponse> likeBlog(String blogId, int like) {
        return callHttpMain(ServiceCreator.create(SquareService.class).likeBlog(blogId, like));
    }

    public final Observable<BaseResponse> deleteBlog(String blogId) {
        return callHttpMain(ServiceCreator.create(SquareService.class).deleteBlog(blogId));
    }

    public final Observable<BaseResponse> publishComment(String blogId, PublishCommentReq dto) {
        return callHttpMain(ServiceCreator.create(SquareService.class).publishComment(blogId, dto));
    }

    public final Observable<BaseResponse> publishReplyComment(String blogId, PublishCommentReq dto) {
        // Forwards to the service's publishReplayComment; the presenter passes its commentId as
        // the first argument here.
        return callHttpMain(ServiceCreator.create(SquareService.class).publishReplayComment(blogId, dto));
    }

    public final Observable<BaseResponse> changeBlogVisibility2(String blogId, int visibility) {
        // The visibility int is wrapped in a SetBlogVisibilityReq body, and blogId is passed
        // separately.
        return callHttpMain(ServiceCreator.create(SquareService.class).changeBlogVisibility(blogId, new SetBlogVisibilityReq(visibility)));
    }

    public final Observable<BaseResponse> blackBlog(String blogId) {
        return callHttpMain(ServiceCreator.create(SquareService.class).blackBlog(blogId));
    }
}
