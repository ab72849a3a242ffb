/*
 * Each method gets a SquareService from ServiceCreator, passes its arguments to the matching
 * service call unchanged, and wraps the result with callHttpMain. The Observable is returned
 * without being subscribed; the presenter subscribes to it.
 */
package com.alrorix.app_square.detail.squarecommentdetailmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.square.SquareCommentListMainBean;
import com.evroro.basedata.http.SquareService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class SquareCommentDetailViewModel extends BaseViewModel {
    @NotNull
    public final Observable<SquareCommentListMainBean>  getCommentList(String blog_id,int page,int size){

        return callHttpMain(ServiceCreator.create(SquareService.class).getCommentList(blog_id,page,size));
    }
    @NotNull
    public final Observable<SquareCommentListMainBean>  getCommentReplayList(String blog_id,int page,int size){

        return callHttpMain(ServiceCreator.create(SquareService.class).getCommentReplayList(blog_id,page,size));
    }
    @NotNull
    public final Observable<BaseResponse> deleteComment(String comment_id){
        return callHttpMain(ServiceCreator.create(SquareService.class).deleteComment(comment_id));
    }
    @NotNull
    public final Observable<BaseResponse> likeComment(String comment_id,int status){
        return callHttpMain(ServiceCreator.create(SquareService.class).likeComment(comment_id,status));
    }
}
