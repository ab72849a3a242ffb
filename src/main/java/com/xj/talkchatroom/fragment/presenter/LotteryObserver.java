/*
 * Handles the result of one lottery-creation request. Its subscription is added to the presenter's
 * RxManage, so the presenter's unsubscribe() can dispose it. A successful response triggers the
 * view's onLotteryCreated without the response body being read.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.retrofit.network.BaseObserver;

import io.reactivex.disposables.Disposable;

public final class LotteryObserver extends BaseObserver {
    final LotteryPresenter presenter;

    LotteryObserver(LotteryPresenter lotteryPresenter, LotteryContract.View2 view) {
        super((BaseView) view);
        this.presenter = lotteryPresenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable, false);
        LotteryPresenter.getRxManage(this.presenter).add(disposable);
    }

    @Override
    public void onSuccess(Object baseResponse) {
        handleResponse((BaseResponse) baseResponse);
    }

    public void handleResponse(BaseResponse baseResponse) {
        this.presenter.getView().onLotteryCreated();
    }
}
