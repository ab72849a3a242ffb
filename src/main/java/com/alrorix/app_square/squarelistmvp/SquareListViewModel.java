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

/**
 * Each method creates a SquareService through ServiceCreator and wraps its call with callHttpMain.
 * The raw Observable is returned under the declared type.
 */
public final class SquareListViewModel extends BaseViewModel {
    public final Observable<SquareListMainBean> getSquareList(SquareListReq squareListReq) {
        // squareListReq must not be null. A null condition is sent as 0; for example, a condition
        // of 3 is sent as 3. Time and id pass through as they are.
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).getSquareList(squareListReq.getTime(), squareListReq.getId(), squareListReq.getCondition() != null ? squareListReq.getCondition().intValue() : 0));
        return callHttpMain;
    }

    public final Observable<SquareDetailBean> getSquareDetail(String squareId) {
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).getSquareDetail(squareId));
        return callHttpMain;
    }

    public final Observable<SquareListMainBean> getUserSquareList(String userId, int page, int pageSize) {
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).getUserSquareList(userId, page, pageSize));
        return callHttpMain;
    }

    public final Observable<BaseResponse> likeBlog(String blogId, int like) {
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).likeBlog(blogId, like));
        return callHttpMain;
    }

    public final Observable<BaseResponse> deleteBlog(String blogId) {
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).deleteBlog(blogId));
        return callHttpMain;
    }

    public final Observable<BaseResponse> publishComment(String blogId, PublishCommentReq dto) {
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).publishComment(blogId, dto));
        return callHttpMain;
    }

    public final Observable<BaseResponse> publishReplyComment(String blogId, PublishCommentReq dto) {
        // The presenter passes its commentId into this blogId parameter.
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).publishReplayComment(blogId, dto));
        return callHttpMain;
    }

    public final Observable<BaseResponse> changeBlogVisibility2(String blogId, int visibility) {
        // visibility travels in a SetBlogVisibilityReq body, and blogId is a separate argument.
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).changeBlogVisibility(blogId, new SetBlogVisibilityReq(visibility)));
        return callHttpMain;
    }

    /**
     * Backs the presenter's blockBlog.
     */
    public final Observable<BaseResponse> blackBlog(String blogId) {
        Observable callHttpMain = callHttpMain(ServiceCreator.create(SquareService.class).blackBlog(blogId));
        return callHttpMain;
    }
}
