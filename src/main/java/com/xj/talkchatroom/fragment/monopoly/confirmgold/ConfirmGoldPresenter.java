/*
 * Fetches the wallet balance through PropSource.getWallet and delivers it to the view's
 * showBalance. The request is switched by RxSchedulers.io_main. Each subscription's Disposable is
 * collected in this presenter's RxManage, and unsubscribe clears it. subscribe does nothing, so a
 * load happens only when loadBalance is called.
 */
package com.xj.talkchatroom.fragment.monopoly.confirmgold;

import com.alrorix.model.user.UserBalanceRes;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.activity.model.PropSource;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public final class ConfirmGoldPresenter implements ConfirmGoldContract.Presenter2 {
    private final ConfirmGoldContract.View2 view;
    private final RxManage rxManage;

    public ConfirmGoldPresenter(ConfirmGoldContract.View2 view) {
        this.view = view;
        this.rxManage = new RxManage();
        // Registers itself with the view, so creating the presenter is enough to wire the pair.
        view.setPresenter(this);
    }

    public static final RxManage rxManageOf(ConfirmGoldPresenter presenter) {
        return presenter.rxManage;
    }

    public final ConfirmGoldContract.View2 getView() {
        return this.view;
    }

    @Override
    public void loadBalance() {
        ServiceCreator.create(PropSource.class).getWallet()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracking the disposable lets unsubscribe cancel a request that is still
                        // in flight.
                        rxManageOf(ConfirmGoldPresenter.this).add(d);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        // The observer is untyped, so the result is cast to the expected balance
                        // type here.
                        UserBalanceRes response = (UserBalanceRes) t;
                        handleBalance(response);
                    }

                    public void handleBalance(UserBalanceRes response) {
                        ConfirmGoldPresenter.this.getView().showBalance(response);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        this.rxManage.clear();
    }

    @Override
    public void subscribe() {
    }
}
