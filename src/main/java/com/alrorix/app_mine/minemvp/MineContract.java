package com.alrorix.app_mine.minemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.BindInfoBean;
import com.alrorix.model.user.UserBalanceRes;
import com.alrorix.model.user.UserInfoBean;

/**
 * Contract for the mine screen. The presenter loads profile, wallet, binding and invite data and
 * runs user actions, and reports results through the View callbacks.
 */
public interface MineContract {

    public static interface View extends IBaseView<Presenter>{
        void showBindInfo(BindInfoBean bindInfoBean);

        void showWallet(UserBalanceRes userBalanceRes);

        /**
         * Receives the same cancel value that was passed to submitBackList, so the view can tell
         * which action completed.
         */
        void showBackListResult(int cancel);

        void showInviteActivities();

        void showUserInfo(UserInfoBean userInfoBean);

        void onRelationPositionBought();

        void onLogoutSuccess();

        /**
         * Static no-op bodies for every View callback, so an implementation may delegate to them
         * for callbacks it ignores.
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
        }
    }

    public static interface Presenter {
        void logOut();

        void likeUser(String userId);

        void loadBindInfo();

        void getUserInfo(String userId);

        void buyRelationPosition();

        /**
         * ApplicationSentSubscriber treats type 1 one way and every other value the other way.
         */
        void applyRelation(String id, int type);

        void loadInviteActivities();

        void submitBackList(String id, int cancel);

        void getWallet();
    }
}
