/*
 * Presenter for the store screen. Each request method asks StoreViewModel for an observable and
 * subscribes a BaseResponseSubscriber whose onSuccess runs the base handling and then pushes the
 * result to the view. Purchases use BuySuccessSubscriber instead, so they report only a toast and
 * send no view update. A successful dress-up first reloads the bag list with isRefresh false and
 * then shows the dress result. The bag type of the latest getBagList call is kept in
 * selectedBagType.
 */
package com.elrolor.app_store.activity.storemvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.BagListBean;
import com.alrorix.model.mall.DressListBean;
import com.alrorix.model.mall.StoreListBean;
import com.alrorix.model.user.UserBalanceRes;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import io.reactivex.Observer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 商店相关业务逻辑
 */
@Metadata
public final class StorePresenter extends BaseVMPresenter<StoreContract.View, StoreViewModel> implements StoreContract.Presenter2 {
    /**
     * Holds -1 until the first getBagList call, then the bag type last requested.
     */
    private int selectedBagType;

    public StorePresenter(StoreContract.View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.selectedBagType = -1;
    }

    @Override
    public Class<StoreViewModel> getViewModelClass() {
        return StoreViewModel.class;
    }

    @Override
    public void getStoreList(int type, int page, int size, Boolean isRefresh) {
        // Only the success path is handled here; any other outcome goes to the base subscriber.
        this.viewModel.getStoreList(type, page, size).subscribe((Observer) new BaseResponseSubscriber<StoreListBean>() {
            @Override
            public void onSuccess(StoreListBean responseDto) {
                Intrinsics.checkParameterIsNotNull(responseDto, "responseDto");
                super.onSuccess(responseDto);
                StoreContract.View view = (StoreContract.View) StorePresenter.getBaseView(StorePresenter.this);
                // A null isRefresh is treated as false.
                view.showStoreList(responseDto, isRefresh != null ? isRefresh.booleanValue() : false);
            }
        });
    }

    @Override
    public void getWallet() {
        this.viewModel.getWallet().subscribe((Observer) new BaseResponseSubscriber<UserBalanceRes>() {
            @Override
            public void onSuccess(UserBalanceRes responseDto) {
                Intrinsics.checkParameterIsNotNull(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((StoreContract.View) StorePresenter.getBaseView(StorePresenter.this)).showBalance(responseDto);
            }
        });
    }

    @Override
    public void getUserInfo(String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        this.viewModel.getUserInfo(userid).subscribe((Observer) new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean responseDto) {
                Intrinsics.checkParameterIsNotNull(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((StoreContract.View) StorePresenter.getBaseView(StorePresenter.this)).showUserInfo(responseDto);
            }
        });
    }

    @Override
    public void buyStoreForId2(int storeId, int count) {
        // The count is passed through unchecked; a successful purchase only shows a toast and does
        // not refresh the balance or the lists.
        this.viewModel.buyStoreForId(storeId, count).subscribe((Observer) new BuySuccessSubscriber());
    }

    @Override
    public void getBagList(int bagType, int page, Boolean isRefresh) {
        // Recorded before the request is sent, so it reflects the latest request even if an
        // earlier response arrives later.
        this.selectedBagType = bagType;
        this.viewModel.getBagList(bagType, page).subscribe((Observer) new BaseResponseSubscriber<BagListBean>() {
            @Override
            public void onSuccess(BagListBean responseDto) {
                Intrinsics.checkParameterIsNotNull(responseDto, "responseDto");
                super.onSuccess(responseDto);
                StoreContract.View view = (StoreContract.View) StorePresenter.getBaseView(StorePresenter.this);
                view.showBagList(responseDto, isRefresh != null ? isRefresh.booleanValue() : false);
            }
        });
    }

    @Override
    public void dressUp2(int id, int bagType, int position, int dressType, int state) {
        // bagType is not sent with the dress request; it is kept only for the bag-list reload on
        // success, while position is both sent and reused.
        this.viewModel.dressUp(id, position, dressType, state).subscribe((Observer) new BaseResponseSubscriber<DressListBean>() {
            @Override
            public void onSuccess(DressListBean responseDto) {
                Intrinsics.checkParameterIsNotNull(responseDto, "responseDto");
                // After the base handling, the reload is issued before showDressList. It uses the
                // view's current tab as the page and mask 4, so isRefresh becomes false.
                super.onSuccess(responseDto);
                // 装扮成功后刷新背包列表
                StoreContract.Presenter2.PresenterDefaults.getBagList(StorePresenter.this, bagType,
                        ((StoreContract.View) StorePresenter.getBaseView(StorePresenter.this)).getCurrentTab(), null, 4, null);
                ((StoreContract.View) StorePresenter.getBaseView(StorePresenter.this)).showDressList(responseDto, position);
            }
        });
    }

    public static final IBaseView getBaseView(StorePresenter storePresenter) {
        // Static accessor for the inherited view field, used by the anonymous subscribers; it
        // returns the raw IBaseView, so callers cast it to StoreContract.View.
        return storePresenter.view;
    }
}
