/*
 * Presenter that turns the two contract actions into HTTP calls through its view model and passes
 * each successful response to the view. The base class creates the view model from the type that
 * getViewModelClass returns. Each subscriber hands its result to a helper, which runs the base
 * success handling first and then calls the view.
 */
package com.alrorix.app_home.fragment.popactivitymonthcardmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.ExchangeGoldListBean;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class PopActivityMonthCardPresenter extends BaseVMPresenter<PopActivityMonthCardContract.View, PopActivityMonthCardViewModel> implements PopActivityMonthCardContract.PopActivityMonthCardActions {

    public PopActivityMonthCardPresenter(PopActivityMonthCardContract.View view) {
        super(view);
    }

    @Override
    public void loadWallet() {
        viewModel.loadWallet().subscribe(new BaseResponseSubscriber<UserBalanceRes>() {

            @Override
            public void onSuccess(UserBalanceRes res) {
                handleBalance(res);
            }

            public void handleBalance(UserBalanceRes res) {
                // Here super is BaseResponseSubscriber, so its success handling runs before the
                // view receives the balance.
                super.onSuccess(res);
                PopActivityMonthCardPresenter.this.view.showBalance(res);
            }
        });
    }

    @Override
    public void loadPaymentList() {
        viewModel.getPaymentList().subscribe(new BaseResponseSubscriber<ExchangeGoldListBean>() {

            @Override
            public void onSuccess(ExchangeGoldListBean responseDto) {
                handlePaymentList(responseDto);
            }

            public void handlePaymentList(ExchangeGoldListBean responseDto) {
                // Same order as the wallet load: the base subscriber's onSuccess runs first, then
                // the view shows the exchange gold list.
                super.onSuccess(responseDto);
                PopActivityMonthCardPresenter.this.view.showExchangeGoldList(responseDto);
            }
        });
    }

    @Override
    public Class<PopActivityMonthCardViewModel> getViewModelClass() {
        return PopActivityMonthCardViewModel.class;
    }
}
