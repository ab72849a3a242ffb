/*
 * Declares how the mine screen's view and presenter talk. Presenter lists the user, like, wallet,
 * relation, back-list, invite and logout actions, and View lists the callbacks through which their
 * outcomes come back. Every View callback has an empty default body and a matching static no-op in
 * DefaultImpls, so an implementer overrides only the callbacks it handles.
 */
package com.alrorix.app_mine.minemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.BindInfoBean;
import com.alrorix.model.user.UserBalanceRes;
import com.alrorix.model.user.UserInfoBean;

public interface MineContract {

    /**
     * A callback without an override does nothing, so any result it would receive is dropped
     * without error.
     */
    public static interface View extends IBaseView<Presenter>{
        default void showBindInfo(BindInfoBean bindInfoBean) {
        }

        default void showWallet(UserBalanceRes userBalanceRes) {
        }

        /**
         * Receives the same cancel value that was passed to submitBackList, so the view can tell
         * which action succeeded.
         */
        default void showBackListResult(int cancel) {
        }

        /**
         * Carries no data; the presenter calls it only when the invite activity list is non-empty,
         * so it works as a presence signal.
         */
        default void showInviteActivities() {
        }

        default void showUserInfo(UserInfoBean userInfoBean) {
        }

        /**
         * Called once a relation position purchase succeeds, after the success toast has been
         * shown.
         */
        default void onRelationPositionBought() {
        }

        default void onLogoutSuccess() {
        }

        default void showBalance(UserBalanceRes userBalanceRes) {
        }

        default void onErrorCode(int code) {
        }

        default void onOperationSuccess() {
        }

        default void onOperationComplete() {
        }

        default void onViewRefresh() {
        }

        /**
         * Static no-op counterparts of each default method, taking the view as an explicit first
         * argument.
         */
        public static final class DefaultImpls {
            public static void showInviteActivities(View view) {
            }

            public static void showBackListResult(View view, int cancel) {
            }

            public static void showBindInfo(View view, BindInfoBean bindInfoBean) {
            }

            public static void showWallet(View view, UserBalanceRes userBalanceRes) {
            }

            public static void showUserInfo(View view, UserInfoBean userInfoBean) {
            }

            public static void onRelationPositionBought(View view) {
            }

            public static void onLogoutSuccess(View view) {
            }

            public static void showBalance(View view, UserBalanceRes userBalanceRes) {
            }

            public static void onErrorCode(View view, int code) {
            }

            public static void onOperationSuccess(View view) {
            }

            public static void onOperationComplete(View view) {
            }

            public static void onViewRefresh(View view) {
            }
        }
    }

    public static interface Presenter {
        void logOut();

        /**
         * On success the presenter fetches the same user's info again, so a like is followed by
         * showUserInfo.
         */
        void likeUser(String userId);

        void loadBindInfo();

        void getUserInfo(String userId);

        void buyRelationPosition();

        /**
         * type is sent with the request and also chooses the confirmation toast's wording; the
         * application text is always sent empty.
         */
        void applyRelation(String id, int type);

        void loadInviteActivities();

        /**
         * cancel is sent with the request and, on success, passed back unchanged to
         * showBackListResult.
         */
        void submitBackList(String id, int cancel);

        /**
         * The result arrives through showWallet, not showBalance.
         */
        void getWallet();
    }
}
