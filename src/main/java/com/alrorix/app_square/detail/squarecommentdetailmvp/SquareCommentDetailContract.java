/*
 * Pairs the comment-detail actions with the view callbacks the presenter calls after each request
 * succeeds. showReplies and onCommentsLoaded default to doing nothing, so a view overrides them
 * only if it needs them.
 */
package com.alrorix.app_square.detail.squarecommentdetailmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.square.SquareCommentBean;

import java.util.List;

public interface SquareCommentDetailContract {
    public interface CommentActions {
        void loadComments(String blogId, int page, int pageSize);
        void loadReplies(String blogId, int page, int pageSize);
        /**
         * The position argument is not sent to the server. It is handed back unchanged in onLiked
         * or onCommentDeleted so the view knows which row to update.
         */
        void likeComment2(String commentId, int likeStatus, int position);
        void deleteComment2(String commentId, int position);
    }

    public interface View extends IBaseView<CommentActions> {
        void showComments(List<SquareCommentBean> list);
        default void showReplies(List<SquareCommentBean> list) {}
        void onLiked(int status, int position);
        void onCommentDeleted(int position);
        default void onCommentsLoaded(List<SquareCommentBean> list) {}
    }
}
