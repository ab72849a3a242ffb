/*
 * Presenter for the exchange-list screen. Each action asks the inherited viewModel for an
 * Observable and subscribes a handler that forwards the result to the view. The gold and payment
 * lists both arrive as ExchangeGoldListBean: the gold list passes only getList() to showGoldList,
 * while the payment list passes the whole bean to showPaymentList. Exchanges use
 * ExchangeGoldSubscriber, which reports through the event bus and a toast rather than the view.
 */
package com.elrolor.app_store.fragment.exchangelistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.ExchangeGoldListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClassName: ExchangeListPresenter.java
 */
@Metadata
public final class ExchangeListPresenter extends BaseVMPresenter<ExchangeListContract.View, ExchangeListViewModel> implements ExchangeListContract.ExchangeListActions {
    public ExchangeListPresenter(ExchangeListContract.View view) {
        super(view);
        // The null check runs only after the base constructor has already received the view.
        Intrinsics.checkNotNullParameter(view, "view");
    }


    @Override
    public Class<ExchangeListViewModel> getViewModelClass() {
        return ExchangeListViewModel.class;
    }

    @Override
    public void loadGoldList() {
        viewModel.fetchGoldList().subscribe(new BaseResponseSubscriber<ExchangeGoldListBean>() {
            @Override
            public void onSuccess(ExchangeGoldListBean responseDto) {
                handleGoldList(responseDto);
            }

            // onSuccess delegates here. super refers to BaseResponseSubscriber, so its own success
            // handling finishes before the view is updated.
            public void handleGoldList(ExchangeGoldListBean userFundsBean) {
                Intrinsics.checkNotNullParameter(userFundsBean, "responseDto");
                super.onSuccess(userFundsBean);
                view.showGoldList(userFundsBean.getList());
            }
        });
    }

    @Override
    public void exchangeGold2(int id) {
        viewModel.exchangeGold(id).subscribe(new ExchangeGoldSubscriber());
    }

    @Override
    public void loadPaymentList() {
        viewModel.getPaymentList().subscribe(new BaseResponseSubscriber<ExchangeGoldListBean>() {
            @Override
            public void onSuccess(ExchangeGoldListBean responseDto) {
                handlePaymentList(responseDto);
            }

            // Same order as the gold-list handler, but the whole bean goes to the view unchanged.
            public void handlePaymentList(ExchangeGoldListBean userFundsBean) {
                Intrinsics.checkNotNullParameter(userFundsBean, "responseDto");
                super.onSuccess(userFundsBean);
                view.showPaymentList(userFundsBean);
            }
        });
    }
}
