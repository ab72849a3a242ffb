/*
 * Turns view requests into view-model calls and routes each successful response back to the view.
 * Every action subscribes a BaseResponseSubscriber to an Observable from SquareListViewModel, and
 * its onSuccess calls the superclass before the matching View callback. Positions and like values
 * are the caller's arguments, captured by the subscriber and echoed to the view rather than read
 * from the response. Visibility changes end in a toast instead of a View callback.
 */
package com.alrorix.app_square.squarelistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.SquareDetailBean;
import com.alrorix.model.square.SquareListMainBean;
import com.alrorix.model.square.SquareListReq;
import com.alrorix.model.square.req.PublishCommentReq;
import com.evroro.basedata.http.BaseResponseSubscriber;

import io.reactivex.Observable;

public final class SquareListPresenter extends BaseVMPresenter<SquareListContract.View, SquareListViewModel> implements SquareListContract.SquareListActions {
    @Override
    public void loadSquareList(SquareListReq squareListReq) {
        // The field is copied to a local, and both it and the returned Observable are
        // null-checked, so a missing view model or Observable means no request and no view update.
        SquareListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Observable<SquareListMainBean> squareList = viewModel.getSquareList(squareListReq);
            if (squareList != null) {
                squareList.subscribe(new BaseResponseSubscriber<SquareListMainBean>() {
                    // The superclass handles the response first, then only its list is handed to
                    // the view; onSuccess below just delegates here.
                    public void handleSquareList(SquareListMainBean responseDto) {
                        super.onSuccess(responseDto);
                        SquareListPresenter.getView(SquareListPresenter.this).showSquareList(responseDto.getList());
                    }

                    @Override
                    public void onSuccess(SquareListMainBean squareListMainBean) {
                        handleSquareList(squareListMainBean);
                    }
                });
            }
        }
    }

    @Override
    public void loadSquareDetail(String squareId) {
        this.viewModel.getSquareDetail(squareId).subscribe(new BaseResponseSubscriber<SquareDetailBean>() {
            public void handleSquareDetail(SquareDetailBean responseDto) {
                super.onSuccess(responseDto);
                // The whole detail bean goes to the view, while the list loaders pass only
                // getList().
                SquareListPresenter.getView(SquareListPresenter.this).showSquareDetail(responseDto);
            }

            @Override
            public void onSuccess(SquareDetailBean squareDetailBean) {
                handleSquareDetail(squareDetailBean);
            }
        });
    }

    @Override
    public void loadUserSquareList(String userId, int page, int pageSize) {
        // This follows the same success path as loadSquareList but requests one user's posts by
        // page and pageSize; both reach the view through showSquareList, so the view cannot tell
        // the two sources apart.
        this.viewModel.getUserSquareList(userId, page, pageSize).subscribe(new BaseResponseSubscriber<SquareListMainBean>() {
            public void handleSquareList(SquareListMainBean responseDto) {
                super.onSuccess(responseDto);
                SquareListPresenter.getView(SquareListPresenter.this).showSquareList(responseDto.getList());
            }

            @Override
            public void onSuccess(SquareListMainBean squareListMainBean) {
                handleSquareList(squareListMainBean);
            }
        });
    }

    @Override
    public void likeBlog2(String blogId, int like, int position) {
        this.viewModel.likeBlog(blogId, like).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                // like and position are this method's arguments, so the view's like state changes
                // only from this success callback, after the server accepts the request.
                SquareListPresenter.getView(SquareListPresenter.this).updateLikeState(like, position);
            }
        });
    }

    @Override
    public void blockBlog(String blogId, int position) {
        this.viewModel.blackBlog(blogId).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                // Blocking and deleting below both drop the row at position from the view once the
                // request succeeds.
                SquareListPresenter.getView(SquareListPresenter.this).removeItem(position);
            }
        });
    }

    @Override
    public void changeBlogVisibility(String blogId, int visibility, int position) {
        // On success ToastSuccessSubscriber shows a toast; no View callback follows.
        this.viewModel.changeBlogVisibility2(blogId, visibility).subscribe(new ToastSuccessSubscriber());
    }

    @Override
    public void deleteBlog2(String blogId, int position) {
        this.viewModel.deleteBlog(blogId).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                SquareListPresenter.getView(SquareListPresenter.this).removeItem(position);
            }
        });
    }

    @Override
    public void publishComment2(String blogId, PublishCommentReq dto) {
        this.viewModel.publishComment(blogId, dto).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                // Top-level comments and replies below end in the same onCommentPublished
                // callback, so the view cannot tell which one finished.
                SquareListPresenter.getView(SquareListPresenter.this).onCommentPublished();
            }
        });
    }

    @Override
    public void publishReplyComment(String commentId, PublishCommentReq dto) {
        this.viewModel.publishReplyComment(commentId, dto).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                SquareListPresenter.getView(SquareListPresenter.this).onCommentPublished();
            }
        });
    }

    @Override
    public Class<SquareListViewModel> getViewModelClass() {
        // Tells the base presenter which view-model class backs this presenter.
        return SquareListViewModel.class;
    }

    public SquareListPresenter(SquareListContract.View view) {
        super(view);
    }

    /**
     * This static accessor for the view field is used by the anonymous subscribers through
     * SquareListPresenter.this; it returns whatever view the presenter holds, with no null check.
     */
    public static final SquareListContract.View getView(SquareListPresenter presenter) {
        return presenter.view;
    }
}
