/*
 * Each action asks the view model for a request Observable and subscribes to it with a
 * BaseResponseSubscriber. On success it calls the matching view method: the comment list goes to
 * showComments, the reply list to showReplies, a like to onLiked and a delete to onCommentDeleted.
 * Only onSuccess is overridden, so this class never calls back to the view when a request fails.
 * getViewModelClass names SquareCommentDetailViewModel as the type behind the viewModel field.
 */
package com.alrorix.app_square.detail.squarecommentdetailmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.square.SquareCommentListMainBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class SquareCommentDetailPresenter extends BaseVMPresenter<SquareCommentDetailContract.View, SquareCommentDetailViewModel> implements SquareCommentDetailContract.CommentActions {
    public SquareCommentDetailPresenter(final SquareCommentDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadComments(String blogId, int page, int pageSize) {
        viewModel.getCommentList(blogId,page,pageSize).subscribe(new BaseResponseSubscriber<SquareCommentListMainBean>(){

            @Override
            public void onSuccess(SquareCommentListMainBean mainBean) {
                // The base handling runs first, then the page's list is handed to the view exactly
                // as received.
                super.onSuccess(mainBean);
                view.showComments(mainBean.getList());
            }
        });

    }

    @Override
    public void loadReplies(String blogId, int page, int pageSize) {
        viewModel.getCommentReplayList(blogId,page,pageSize).subscribe(new BaseResponseSubscriber<SquareCommentListMainBean>(){

            @Override
            public void onSuccess(SquareCommentListMainBean mainBean) {
                super.onSuccess(mainBean);
                view.showReplies(mainBean.getList());
            }
        });

    }

    @Override
    public void likeComment2(String commentId, int likeStatus, int position) {
        viewModel.likeComment(commentId,likeStatus).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess( BaseResponse responseDto) {
                super.onSuccess(responseDto);
                // likeStatus and position are the values captured from the call, not values read
                // from the response.
                view.onLiked(likeStatus, position);

            }
        });
    }

    @Override
    public void deleteComment2(String commentId, int position) {
        viewModel.deleteComment(commentId).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess( BaseResponse responseDto) {
                super.onSuccess(responseDto);
                // The view is told to remove the row only after the server confirms the delete.
                view.onCommentDeleted(position);
            }
        });
    }

    @NotNull
    @Override
    public Class<SquareCommentDetailViewModel> getViewModelClass() {
        return SquareCommentDetailViewModel.class;
    }
}
