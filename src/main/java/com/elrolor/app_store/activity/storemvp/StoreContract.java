/*
 * Defines the contract between the store screen's view and its presenter. Every View method except
 * showStoreList has a default body that calls a static helper in ViewDefaults; those helpers only
 * null-check their argument, and getCurrentTab's returns 0. An implementer must therefore supply
 * showStoreList and may override the rest. Presenter2 declares the data requests, and
 * PresenterDefaults adds Kotlin-style default-argument entry points in which a mask bit replaces
 * isRefresh with false.
 */
package com.elrolor.app_store.activity.storemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.BagListBean;
import com.alrorix.model.mall.DressListBean;
import com.alrorix.model.mall.StoreListBean;
import com.alrorix.model.user.UserBalanceRes;
import com.alrorix.model.user.UserInfoBean;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface StoreContract {

    /**
     * The view is typed on Presenter2, which ties each implementation to this presenter contract.
     */
    @Metadata
    public interface View extends IBaseView<Presenter2> {

        // 视图回调的默认空实现
        @Metadata
        public static final class ViewDefaults {
            /**
             * A null bean throws here even though nothing is displayed.
             */
            public static void showBagList(View view, BagListBean bagListBean, boolean isRefresh) {
                Intrinsics.checkParameterIsNotNull(bagListBean, "responseDto");
            }

            public static void showDressList(View view, DressListBean dressListBean, int position) {
                Intrinsics.checkParameterIsNotNull(dressListBean, "responseDto");
            }

            /**
             * The default tab is 0; the presenter passes this value as the page number when it
             * reloads the bag list.
             */
            public static int getCurrentTab(View view) {
                return 0;
            }

            public static void showBalance(View view, UserBalanceRes userBalanceRes) {
                Intrinsics.checkParameterIsNotNull(userBalanceRes, "responseDto");
            }

            public static void showUserInfo2(View view, UserInfoBean userInfoBean) {
                Intrinsics.checkParameterIsNotNull(userInfoBean, "responseDto");
            }
        }

        default void showBagList(BagListBean bagListBean, boolean isRefresh) {
            ViewDefaults.showBagList(this, bagListBean, isRefresh);
        }

        default void showBalance(UserBalanceRes userBalanceRes) {
            ViewDefaults.showBalance(this, userBalanceRes);
        }

        default void showDressList(DressListBean dressListBean, int position) {
            ViewDefaults.showDressList(this, dressListBean, position);
        }

        void showStoreList(StoreListBean storeListBean, boolean isRefresh);

        default void showUserInfo(UserInfoBean userInfoBean) {
            ViewDefaults.showUserInfo2(this, userInfoBean);
        }

        default int getCurrentTab() {
            return ViewDefaults.getCurrentTab(this);
        }
    }

    @Metadata
    public interface Presenter2 {

        // 带默认参数的调用入口，掩码位表示使用默认值
        @Metadata
        public static final class PresenterDefaults {
            /**
             * Bit 8 of mask marks the fourth parameter, isRefresh, as defaulted. For example, mask
             * 8 calls getStoreList(type, page, size, false) whatever isRefresh held, while mask 0
             * passes it through.
             */
            public static void getStoreList(Presenter2 presenter2, int type, int page, int size, Boolean isRefresh, int mask, Object marker) {
                // A non-null marker signals a super call, which this form rejects by throwing.
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStoreList");
                }
                presenter2.getStoreList(type, page, size, (mask & 8) != 0 ? Boolean.valueOf(false) : isRefresh);
            }

            public static void getBagList(Presenter2 presenter2, int bagType, int page, Boolean isRefresh, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBagList");
                }
                // Bit 4 marks the third parameter. The presenter calls this with mask 4 and a null
                // isRefresh, which becomes false.
                presenter2.getBagList(bagType, page, (mask & 4) != 0 ? Boolean.valueOf(false) : isRefresh);
            }
        }

        void buyStoreForId2(int storeId, int count);

        void dressUp2(int id, int bagType, int position, int dressType, int state);

        void getBagList(int bagType, int page, Boolean isRefresh);

        void getStoreList(int type, int page, int size, Boolean isRefresh);

        void getUserInfo(String userid);

        void getWallet();
    }
}
