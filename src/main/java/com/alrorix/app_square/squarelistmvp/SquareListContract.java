/*
 * Defines the two sides of the square-list screen: a View that receives list, detail, like,
 * removal and comment results, and an actions interface the view calls to request them. The
 * presenter implements the actions and answers through View methods, passing list positions back
 * unchanged so the view can update the right row.
 */
package com.alrorix.app_square.squarelistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.SquareDetailBean;
import com.alrorix.model.square.SquareListBean;
import com.alrorix.model.square.SquareListReq;
import com.alrorix.model.square.req.PublishCommentReq;

import java.util.List;

public interface SquareListContract {

    /**
     * Every callback has an empty default body, so an implementing screen overrides only the
     * results it shows and ignores the rest.
     */
    public interface View extends IBaseView<SquareListActions> {
        default void showSquareList(List<SquareListBean> list) {
        }

        default void showSquareDetail(SquareDetailBean responseDto) {
        }

        default void updateLikeState(int like, int position) {
        }

        default void removeItem(int position) {
        }

        default void onCommentPublished() {
        }

        // No-op default implementations of the view callbacks.
        final class ViewDefaults {
            /**
             * These are static counterparts that take the View as an explicit first argument; like
             * the defaults, they do nothing with it.
             */
            public static void showSquareList(View square, List<SquareListBean> list) {
            }

            public static void showSquareDetail(View square, SquareDetailBean responseDto) {
            }

            public static void updateLikeState(View square, int like, int position) {
            }

            public static void removeItem(View square, int position) {
            }

            public static void onCommentPublished(View square) {
            }
        }
    }

    public interface SquareListActions {
        void likeBlog2(String blogId, int like, int position);

        void loadSquareDetail(String squareId);

        void loadSquareList(SquareListReq squareListReq);

        void loadUserSquareList(String userId, int page, int pageSize);

        void publishComment2(String blogId, PublishCommentReq dto);

        void publishReplyComment(String commentId, PublishCommentReq dto);

        void blockBlog(String blogId, int position);

        void deleteBlog2(String blogId, int position);

        void changeBlogVisibility(String blogId, int visibility, int position);
    }
}
